/*
 * Binds the dialog_project_settings_name layout to its ConstraintLayout root, a MaterialButton, a
 * TextInputEditText and a TextInputLayout. Either inflate overload ends in bind. bind looks up the
 * three children and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the absent id.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class DialogProjectSettingsNameBinding implements ViewBinding {
  /**
   * getRoot() returns this as a ConstraintLayout; the cast in bind fails with a ClassCastException
   * for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingsProjectName;

  /**
   * etSettingsProjectName and tilSettingsProjectName are found separately by id, so the binding
   * does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etSettingsProjectName;

  @NonNull
  public final TextInputLayout tilSettingsProjectName;

  private DialogProjectSettingsNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSettingsProjectName,
      @NonNull TextInputEditText etSettingsProjectName,
      @NonNull TextInputLayout tilSettingsProjectName) {
    this.rootView = rootView;
    this.btnSettingsProjectName = btnSettingsProjectName;
    this.etSettingsProjectName = etSettingsProjectName;
    this.tilSettingsProjectName = tilSettingsProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectSettingsNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the returned root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectSettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root view, which bind
    // expects. Attachment, if requested, follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_project_settings_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectSettingsNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the three lookups, so a break leaves the first failing id for the
    // message below. For example, a missing et_settings_project_name stops after one successful
    // lookup, and til_settings_project_name is never searched.
    missingId: {
      id = R.id.btn_settings_project_name;
      MaterialButton btnSettingsProjectName = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsProjectName == null) {
        break missingId;
      }

      id = R.id.et_settings_project_name;
      TextInputEditText etSettingsProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etSettingsProjectName == null) {
        break missingId;
      }

      id = R.id.til_settings_project_name;
      TextInputLayout tilSettingsProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tilSettingsProjectName == null) {
        break missingId;
      }

      return new DialogProjectSettingsNameBinding((ConstraintLayout) rootView,
          btnSettingsProjectName, etSettingsProjectName, tilSettingsProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
