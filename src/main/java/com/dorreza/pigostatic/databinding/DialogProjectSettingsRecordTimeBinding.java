/*
 * Holds the views of the dialog_project_settings_record_time layout: the ConstraintLayout root, a
 * MaterialButton, a TextInputEditText and a TextInputLayout. inflate(inflater) calls
 * inflate(inflater, null, false). That overload inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves all three children before building the
 * binding, so the public fields are never null.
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

public final class DialogProjectSettingsRecordTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); a root that is not a ConstraintLayout fails in bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingsPointRecord;

  @NonNull
  public final TextInputEditText etSettingsPointRecordTime;

  @NonNull
  public final TextInputLayout tilSettingsPointRecordTime;

  private DialogProjectSettingsRecordTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSettingsPointRecord,
      @NonNull TextInputEditText etSettingsPointRecordTime,
      @NonNull TextInputLayout tilSettingsPointRecordTime) {
    this.rootView = rootView;
    this.btnSettingsPointRecord = btnSettingsPointRecord;
    this.etSettingsPointRecordTime = etSettingsPointRecordTime;
    this.tilSettingsPointRecordTime = tilSettingsPointRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectSettingsRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectSettingsRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so the returned view is the layout root, not
    // the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_project_settings_record_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectSettingsRecordTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Uses the same labeled-block pattern as the other bindings: each id is recorded before its
    // lookup, and the first null exits to the throw with that id.
    missingId: {
      id = R.id.btn_settings_point_record;
      MaterialButton btnSettingsPointRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsPointRecord == null) {
        break missingId;
      }

      id = R.id.et_settings_point_record_time;
      TextInputEditText etSettingsPointRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (etSettingsPointRecordTime == null) {
        break missingId;
      }

      id = R.id.til_settings_point_record_time;
      TextInputLayout tilSettingsPointRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tilSettingsPointRecordTime == null) {
        break missingId;
      }

      return new DialogProjectSettingsRecordTimeBinding((ConstraintLayout) rootView,
          btnSettingsPointRecord, etSettingsPointRecordTime, tilSettingsPointRecordTime);
    }
    // Example: if only til_settings_point_record_time is missing, two lookups pass, and the
    // message ends with id/til_settings_point_record_time. getResourceName turns the int id into
    // that readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
