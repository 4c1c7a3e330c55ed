/*
 * Holds typed references to the views of the fragment_auth layout. inflate creates the tree and
 * passes its root to bind, which finds seven child views by ID and builds the instance only when
 * all of them exist. A missing ID makes bind throw a NullPointerException naming it, so the public
 * fields of any instance are non-null. getRoot returns the ConstraintLayout those views sit under.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentAuthBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout's top element
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAuth;

  @NonNull
  public final TextInputEditText etAuthPin;

  @NonNull
  public final TextInputEditText etAuthTelegramId;

  @NonNull
  public final MaterialToolbar mtbAuth;

  @NonNull
  public final TextInputLayout tilAuthPin;

  @NonNull
  public final TextInputLayout tilAuthTelegramId;

  @NonNull
  public final TextView tvAuthInfo;

  /**
   * Private, so only bind creates instances, and it calls this constructor only after every lookup
   * has succeeded.
   */
  private FragmentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAuth,
      @NonNull TextInputEditText etAuthPin, @NonNull TextInputEditText etAuthTelegramId,
      @NonNull MaterialToolbar mtbAuth, @NonNull TextInputLayout tilAuthPin,
      @NonNull TextInputLayout tilAuthTelegramId, @NonNull TextView tvAuthInfo) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.etAuthPin = etAuthPin;
    this.etAuthTelegramId = etAuthTelegramId;
    this.mtbAuth = mtbAuth;
    this.tilAuthPin = tilAuthPin;
    this.tilAuthTelegramId = tilAuthTelegramId;
    this.tvAuthInfo = tvAuthInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_width and layout_height attributes are not applied until
   * the caller attaches it.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The seven lookups run in alphabetical order of ID. If et_auth_pin were missing, only
      // btn_auth would have been found and the exception would name et_auth_pin.
      id = R.id.btn_auth;
      MaterialButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.et_auth_pin;
      TextInputEditText etAuthPin = ViewBindings.findChildViewById(rootView, id);
      if (etAuthPin == null) {
        break missingId;
      }

      id = R.id.et_auth_telegram_id;
      TextInputEditText etAuthTelegramId = ViewBindings.findChildViewById(rootView, id);
      if (etAuthTelegramId == null) {
        break missingId;
      }

      id = R.id.mtb_auth;
      MaterialToolbar mtbAuth = ViewBindings.findChildViewById(rootView, id);
      if (mtbAuth == null) {
        break missingId;
      }

      id = R.id.til_auth_pin;
      TextInputLayout tilAuthPin = ViewBindings.findChildViewById(rootView, id);
      if (tilAuthPin == null) {
        break missingId;
      }

      id = R.id.til_auth_telegram_id;
      TextInputLayout tilAuthTelegramId = ViewBindings.findChildViewById(rootView, id);
      if (tilAuthTelegramId == null) {
        break missingId;
      }

      id = R.id.tv_auth_info;
      TextView tvAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven views have been found, and
      // throws ClassCastException if the root is another type.
      return new FragmentAuthBinding((ConstraintLayout) rootView, btnAuth, etAuthPin,
          etAuthTelegramId, mtbAuth, tilAuthPin, tilAuthTelegramId, tvAuthInfo);
    }
    // id still holds the ID of the failed lookup here, because the block is left only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
