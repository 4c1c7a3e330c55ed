/*
 * Holds typed, final references to the ConstraintLayout root and six child views of the
 * dialog_project_settings_code_style layout. Both inflate overloads lead into inflate(inflater,
 * parent, attachToParent), which inflates the layout and hands its root to bind. Callers whose
 * view tree already exists call bind directly. bind resolves every child by id before calling the
 * private constructor, so an instance exists only when all six views were found. Callers then read
 * the public fields and use getRoot() wherever the views are shown.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

public final class DialogProjectSettingsCodeStyleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout. bind casts the inflated root to this type, so a layout whose root is another
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProjectSettingsCodeStyle;

  @NonNull
  public final LinearLayout llProjectSettingsCodeStyle;

  @NonNull
  public final LinearLayout llProjectSettingsCodeStyleOverlay;

  @NonNull
  public final LinearLayout llProjectSettingsCodeStylePopup;

  @NonNull
  public final RadioButton rbProjectSettingsCodeStyleOverlay;

  @NonNull
  public final RadioButton rbProjectSettingsCodeStylePopup;

  private DialogProjectSettingsCodeStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProjectSettingsCodeStyle,
      @NonNull LinearLayout llProjectSettingsCodeStyle,
      @NonNull LinearLayout llProjectSettingsCodeStyleOverlay,
      @NonNull LinearLayout llProjectSettingsCodeStylePopup,
      @NonNull RadioButton rbProjectSettingsCodeStyleOverlay,
      @NonNull RadioButton rbProjectSettingsCodeStylePopup) {
    this.rootView = rootView;
    this.btnProjectSettingsCodeStyle = btnProjectSettingsCodeStyle;
    this.llProjectSettingsCodeStyle = llProjectSettingsCodeStyle;
    this.llProjectSettingsCodeStyleOverlay = llProjectSettingsCodeStyleOverlay;
    this.llProjectSettingsCodeStylePopup = llProjectSettingsCodeStylePopup;
    this.rbProjectSettingsCodeStyleOverlay = rbProjectSettingsCodeStyleOverlay;
    this.rbProjectSettingsCodeStylePopup = rbProjectSettingsCodeStylePopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectSettingsCodeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectSettingsCodeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Inflating with
    // true would return the parent rather than the layout root, and bind would then search the
    // wrong tree; the parent is passed only so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.dialog_project_settings_code_style, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectSettingsCodeStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one stores its id in id before testing the result.
    // Breaking out of this labeled block therefore skips the constructor and leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.btn_project_settings_code_style;
      MaterialButton btnProjectSettingsCodeStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectSettingsCodeStyle == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_code_style;
      LinearLayout llProjectSettingsCodeStyle = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsCodeStyle == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_code_style_overlay;
      LinearLayout llProjectSettingsCodeStyleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsCodeStyleOverlay == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_code_style_popup;
      LinearLayout llProjectSettingsCodeStylePopup = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsCodeStylePopup == null) {
        break missingId;
      }

      id = R.id.rb_project_settings_code_style_overlay;
      RadioButton rbProjectSettingsCodeStyleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rbProjectSettingsCodeStyleOverlay == null) {
        break missingId;
      }

      id = R.id.rb_project_settings_code_style_popup;
      RadioButton rbProjectSettingsCodeStylePopup = ViewBindings.findChildViewById(rootView, id);
      if (rbProjectSettingsCodeStylePopup == null) {
        break missingId;
      }

      return new DialogProjectSettingsCodeStyleBinding((ConstraintLayout) rootView,
          btnProjectSettingsCodeStyle, llProjectSettingsCodeStyle,
          llProjectSettingsCodeStyleOverlay, llProjectSettingsCodeStylePopup,
          rbProjectSettingsCodeStyleOverlay, rbProjectSettingsCodeStylePopup);
    }
    // Example: if every view but rb_project_settings_code_style_popup is found, five lookups pass
    // and id holds that last id. The message then ends with its resource name in
    // package:type/entry form, finishing in id/rb_project_settings_code_style_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
