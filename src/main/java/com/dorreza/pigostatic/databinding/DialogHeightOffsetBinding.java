/*
 * Binds the required children of the dialog_height_offset layout (one MaterialButton, CheckBox,
 * TextInputEditText, LinearLayout and TextInputLayout) to typed final fields. Either inflate
 * overload creates the root with LayoutInflater, attaches it to a parent only on request, and
 * delegates to bind. bind looks up each id in sequence and constructs the holder only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent id. getRoot returns
 * that same root view.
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

public final class DialogHeightOffsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettingsHeightOffset;

  @NonNull
  public final CheckBox cbSettingsHeightOffset;

  @NonNull
  public final TextInputEditText etSettingsHeightOffset;

  @NonNull
  public final LinearLayout llSettingsHeightOffset;

  @NonNull
  public final TextInputLayout tilSettingsHeightOffset;

  private DialogHeightOffsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSettingsHeightOffset,
      @NonNull CheckBox cbSettingsHeightOffset,
      @NonNull TextInputEditText etSettingsHeightOffset,
      @NonNull LinearLayout llSettingsHeightOffset,
      @NonNull TextInputLayout tilSettingsHeightOffset) {
    this.rootView = rootView;
    this.btnSettingsHeightOffset = btnSettingsHeightOffset;
    this.cbSettingsHeightOffset = cbSettingsHeightOffset;
    this.etSettingsHeightOffset = etSettingsHeightOffset;
    this.llSettingsHeightOffset = llSettingsHeightOffset;
    this.tilSettingsHeightOffset = tilSettingsHeightOffset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeightOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeightOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's LayoutParams
    // while returning the root itself; the manual addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_height_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static DialogHeightOffsetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The five lookups run in field order, and the first null breaks out with id set to it.
    // Example: with the LinearLayout absent, the button, checkbox and edit text are found, id
    // becomes R.id.ll_settings_height_offset, and the message names it; an absent
    // til_settings_height_offset after it would go unreported.
    missingId: {
      id = R.id.btn_settings_height_offset;
      MaterialButton btnSettingsHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsHeightOffset == null) {
        break missingId;
      }

      id = R.id.cb_settings_height_offset;
      CheckBox cbSettingsHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingsHeightOffset == null) {
        break missingId;
      }

      id = R.id.et_settings_height_offset;
      TextInputEditText etSettingsHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (etSettingsHeightOffset == null) {
        break missingId;
      }

      id = R.id.ll_settings_height_offset;
      LinearLayout llSettingsHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsHeightOffset == null) {
        break missingId;
      }

      id = R.id.til_settings_height_offset;
      TextInputLayout tilSettingsHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (tilSettingsHeightOffset == null) {
        break missingId;
      }

      // Reached only once every lookup returned non-null, which is what lets the fields be
      // declared @NonNull; the cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new DialogHeightOffsetBinding((ConstraintLayout) rootView, btnSettingsHeightOffset,
          cbSettingsHeightOffset, etSettingsHeightOffset, llSettingsHeightOffset,
          tilSettingsHeightOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name, never an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
