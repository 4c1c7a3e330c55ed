/*
 * Inflates or binds the add-caster dialog layout and exposes its buttons, checkbox, text fields
 * and containers as final typed fields, so callers never look these views up themselves. Both
 * inflate overloads end in bind, which finds every required id under the root and calls the
 * private constructor only after all lookups succeed. A binding is therefore either complete or
 * never built: bind throws rather than return one with a null field. The root view must be a
 * ConstraintLayout, because bind casts it before building the binding.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class DialogAddCasterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two preset buttons and the save button are only held here; this class attaches no
   * listeners, so callers must wire their behaviour.
   */
  @NonNull
  public final MaterialButton btnAddCasterPreset1234;

  @NonNull
  public final MaterialButton btnAddCasterPreset2101;

  @NonNull
  public final MaterialButton btnAddCasterSave;

  @NonNull
  public final CheckBox cbMockSettingsGga;

  /**
   * The binding stores no text, so every read of host, login, password or port goes through these
   * views at the moment it is needed.
   */
  @NonNull
  public final TextInputEditText etAddCasterHost;

  @NonNull
  public final TextInputEditText etAddCasterLogin;

  @NonNull
  public final TextInputEditText etAddCasterPassword;

  @NonNull
  public final TextInputEditText etAddCasterPort;

  @NonNull
  public final LinearLayout llAddCasterAuth;

  @NonNull
  public final LinearLayout llAddCasterConnection;

  @NonNull
  public final LinearLayout llAddCasterPresets;

  @NonNull
  public final LinearLayout llAddCastersGga;

  @NonNull
  public final TextInputLayout tilAddCasterHost;

  @NonNull
  public final TextInputLayout tilAddCasterLogin;

  @NonNull
  public final TextInputLayout tilAddCasterPassword;

  @NonNull
  public final TextInputLayout tilAddCasterPort;

  private DialogAddCasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCasterPreset1234, @NonNull MaterialButton btnAddCasterPreset2101,
      @NonNull MaterialButton btnAddCasterSave, @NonNull CheckBox cbMockSettingsGga,
      @NonNull TextInputEditText etAddCasterHost, @NonNull TextInputEditText etAddCasterLogin,
      @NonNull TextInputEditText etAddCasterPassword, @NonNull TextInputEditText etAddCasterPort,
      @NonNull LinearLayout llAddCasterAuth, @NonNull LinearLayout llAddCasterConnection,
      @NonNull LinearLayout llAddCasterPresets, @NonNull LinearLayout llAddCastersGga,
      @NonNull TextInputLayout tilAddCasterHost, @NonNull TextInputLayout tilAddCasterLogin,
      @NonNull TextInputLayout tilAddCasterPassword, @NonNull TextInputLayout tilAddCasterPort) {
    // No null checks run here; the @NonNull contract rests on bind having already rejected every
    // missing view.
    this.rootView = rootView;
    this.btnAddCasterPreset1234 = btnAddCasterPreset1234;
    this.btnAddCasterPreset2101 = btnAddCasterPreset2101;
    this.btnAddCasterSave = btnAddCasterSave;
    this.cbMockSettingsGga = cbMockSettingsGga;
    this.etAddCasterHost = etAddCasterHost;
    this.etAddCasterLogin = etAddCasterLogin;
    this.etAddCasterPassword = etAddCasterPassword;
    this.etAddCasterPort = etAddCasterPort;
    this.llAddCasterAuth = llAddCasterAuth;
    this.llAddCasterConnection = llAddCasterConnection;
    this.llAddCasterPresets = llAddCasterPresets;
    this.llAddCastersGga = llAddCastersGga;
    this.tilAddCasterHost = tilAddCasterHost;
    this.tilAddCasterLogin = tilAddCasterLogin;
    this.tilAddCasterPassword = tilAddCasterPassword;
    this.tilAddCasterPort = tilAddCasterPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are dropped.
   */
  @NonNull
  public static DialogAddCasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without adding
    // the view, so one inflate path serves both the attach and the no-attach case.
    View root = inflater.inflate(R.layout.dialog_add_caster, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first absent one stops the search, so the message
   * names only that id even when several views are missing.
   */
  @NonNull
  public static DialogAddCasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Trace: if only the save button is absent, both preset lookups pass, id becomes
      // R.id.btn_add_caster_save, its null check breaks out, and the message names that id.
      id = R.id.btn_add_caster_preset_1234;
      MaterialButton btnAddCasterPreset1234 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCasterPreset1234 == null) {
        break missingId;
      }

      id = R.id.btn_add_caster_preset_2101;
      MaterialButton btnAddCasterPreset2101 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCasterPreset2101 == null) {
        break missingId;
      }

      id = R.id.btn_add_caster_save;
      MaterialButton btnAddCasterSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCasterSave == null) {
        break missingId;
      }

      id = R.id.cb_mock_settings_gga;
      CheckBox cbMockSettingsGga = ViewBindings.findChildViewById(rootView, id);
      if (cbMockSettingsGga == null) {
        break missingId;
      }

      id = R.id.et_add_caster_host;
      TextInputEditText etAddCasterHost = ViewBindings.findChildViewById(rootView, id);
      if (etAddCasterHost == null) {
        break missingId;
      }

      id = R.id.et_add_caster_login;
      TextInputEditText etAddCasterLogin = ViewBindings.findChildViewById(rootView, id);
      if (etAddCasterLogin == null) {
        break missingId;
      }

      id = R.id.et_add_caster_password;
      TextInputEditText etAddCasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAddCasterPassword == null) {
        break missingId;
      }

      id = R.id.et_add_caster_port;
      TextInputEditText etAddCasterPort = ViewBindings.findChildViewById(rootView, id);
      if (etAddCasterPort == null) {
        break missingId;
      }

      id = R.id.ll_add_caster_auth;
      LinearLayout llAddCasterAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAddCasterAuth == null) {
        break missingId;
      }

      id = R.id.ll_add_caster_connection;
      LinearLayout llAddCasterConnection = ViewBindings.findChildViewById(rootView, id);
      if (llAddCasterConnection == null) {
        break missingId;
      }

      id = R.id.ll_add_caster_presets;
      LinearLayout llAddCasterPresets = ViewBindings.findChildViewById(rootView, id);
      if (llAddCasterPresets == null) {
        break missingId;
      }

      id = R.id.ll_add_casters_gga;
      LinearLayout llAddCastersGga = ViewBindings.findChildViewById(rootView, id);
      if (llAddCastersGga == null) {
        break missingId;
      }

      id = R.id.til_add_caster_host;
      TextInputLayout tilAddCasterHost = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCasterHost == null) {
        break missingId;
      }

      id = R.id.til_add_caster_login;
      TextInputLayout tilAddCasterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCasterLogin == null) {
        break missingId;
      }

      id = R.id.til_add_caster_password;
      TextInputLayout tilAddCasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCasterPassword == null) {
        break missingId;
      }

      id = R.id.til_add_caster_port;
      TextInputLayout tilAddCasterPort = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCasterPort == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // all seventeen children were found.
      return new DialogAddCasterBinding((ConstraintLayout) rootView, btnAddCasterPreset1234,
          btnAddCasterPreset2101, btnAddCasterSave, cbMockSettingsGga, etAddCasterHost,
          etAddCasterLogin, etAddCasterPassword, etAddCasterPort, llAddCasterAuth,
          llAddCasterConnection, llAddCasterPresets, llAddCastersGga, tilAddCasterHost,
          tilAddCasterLogin, tilAddCasterPassword, tilAddCasterPort);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
