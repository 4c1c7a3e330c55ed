/*
 * Holds typed references to the seven identified views of the fragment_mock_settings layout, whose
 * root is a ConstraintLayout. The inflate overloads build that layout and pass its root to bind.
 * Bind looks up each view by id in a fixed order and gives them to the private constructor once
 * all are found. If any is absent, bind throws a NullPointerException naming its id, so a returned
 * binding never holds a missing view.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * @noinspection all
 */
public final class FragmentMockSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMockSettingsGga;

  @NonNull
  public final CheckBox cbMockSettingsHeight;

  @NonNull
  public final TextInputEditText etMockHeightSettings;

  @NonNull
  public final LinearLayout llMockSettingsGga;

  @NonNull
  public final LinearLayout llMockSettingsHeight;

  @NonNull
  public final MaterialToolbar mtbMockSettings;

  @NonNull
  public final TextInputLayout tilMockHeightSettings;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked that none
   * of these arguments is null.
   */
  private FragmentMockSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMockSettingsGga, @NonNull CheckBox cbMockSettingsHeight,
      @NonNull TextInputEditText etMockHeightSettings, @NonNull LinearLayout llMockSettingsGga,
      @NonNull LinearLayout llMockSettingsHeight, @NonNull MaterialToolbar mtbMockSettings,
      @NonNull TextInputLayout tilMockHeightSettings) {
    this.rootView = rootView;
    this.cbMockSettingsGga = cbMockSettingsGga;
    this.cbMockSettingsHeight = cbMockSettingsHeight;
    this.etMockHeightSettings = etMockHeightSettings;
    this.llMockSettingsGga = llMockSettingsGga;
    this.llMockSettingsHeight = llMockSettingsHeight;
    this.mtbMockSettings = mtbMockSettings;
    this.tilMockHeightSettings = tilMockHeightSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root; parent
    // only shapes its layout parameters, and the view is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mock_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Apart from the return, every exit from this block is a break, so the code after it runs only
    // for a missing view. Lookups stop at the first failure: for example, without
    // et_mock_height_settings the two LinearLayout checks, the toolbar check and the
    // TextInputLayout check are all skipped.
    missingId: {
      id = R.id.cb_mock_settings_gga;
      CheckBox cbMockSettingsGga = ViewBindings.findChildViewById(rootView, id);
      if (cbMockSettingsGga == null) {
        break missingId;
      }

      id = R.id.cb_mock_settings_height;
      CheckBox cbMockSettingsHeight = ViewBindings.findChildViewById(rootView, id);
      if (cbMockSettingsHeight == null) {
        break missingId;
      }

      id = R.id.et_mock_height_settings;
      TextInputEditText etMockHeightSettings = ViewBindings.findChildViewById(rootView, id);
      if (etMockHeightSettings == null) {
        break missingId;
      }

      id = R.id.ll_mock_settings_gga;
      LinearLayout llMockSettingsGga = ViewBindings.findChildViewById(rootView, id);
      if (llMockSettingsGga == null) {
        break missingId;
      }

      id = R.id.ll_mock_settings_height;
      LinearLayout llMockSettingsHeight = ViewBindings.findChildViewById(rootView, id);
      if (llMockSettingsHeight == null) {
        break missingId;
      }

      id = R.id.mtb_mock_settings;
      MaterialToolbar mtbMockSettings = ViewBindings.findChildViewById(rootView, id);
      if (mtbMockSettings == null) {
        break missingId;
      }

      id = R.id.til_mock_height_settings;
      TextInputLayout tilMockHeightSettings = ViewBindings.findChildViewById(rootView, id);
      if (tilMockHeightSettings == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all seven lookups pass, and it throws
      // ClassCastException if the root is some other type.
      return new FragmentMockSettingsBinding((ConstraintLayout) rootView, cbMockSettingsGga,
          cbMockSettingsHeight, etMockHeightSettings, llMockSettingsGga, llMockSettingsHeight,
          mtbMockSettings, tilMockHeightSettings);
    }
    // Message uses the full resource name, e.g.
    // com.dorreza.pigostatic:id/mtb_mock_settings, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
