/*
 * Gives typed access to the dialog_project_settings_icon layout: the ConstraintLayout root, one
 * MaterialButton, seven LinearLayouts and six RadioButtons. The three-argument inflate does the
 * inflation and then hands the root to bind; the one-argument inflate is that call with no parent.
 * bind checks fourteen ids one after another under the root and builds the binding only when every
 * one resolves. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. Every view field is final and public, and the root is reached through getRoot().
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

public final class DialogProjectSettingsIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnIconsSave;

  /**
   * Apart from llIcons, each LinearLayout field has a RadioButton field with the same suffix. The
   * binding itself does not link them, so any coupling between the two lives in the layout or in
   * calling code.
   */
  @NonNull
  public final LinearLayout llCancelIcon;

  @NonNull
  public final LinearLayout llCloseIcon;

  @NonNull
  public final LinearLayout llFlagIcon;

  /**
   * DialogProjectSettingsFixBinding resolves this same id constant, R.id.ll_icons. Each binding
   * searches only under its own root, so the lookups do not interfere.
   */
  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llOvalIcon;

  @NonNull
  public final LinearLayout llOvalSmallIcon;

  @NonNull
  public final LinearLayout llPriorityIcon;

  @NonNull
  public final RadioButton rbCancelIcon;

  @NonNull
  public final RadioButton rbCloseIcon;

  @NonNull
  public final RadioButton rbFlagIcon;

  @NonNull
  public final RadioButton rbOvalIcon;

  @NonNull
  public final RadioButton rbOvalSmallIcon;

  @NonNull
  public final RadioButton rbPriorityIcon;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two LinearLayout or RadioButton arguments would compile and silently bind the wrong
   * view.
   */
  private DialogProjectSettingsIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnIconsSave, @NonNull LinearLayout llCancelIcon,
      @NonNull LinearLayout llCloseIcon, @NonNull LinearLayout llFlagIcon,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout llOvalIcon,
      @NonNull LinearLayout llOvalSmallIcon, @NonNull LinearLayout llPriorityIcon,
      @NonNull RadioButton rbCancelIcon, @NonNull RadioButton rbCloseIcon,
      @NonNull RadioButton rbFlagIcon, @NonNull RadioButton rbOvalIcon,
      @NonNull RadioButton rbOvalSmallIcon, @NonNull RadioButton rbPriorityIcon) {
    this.rootView = rootView;
    this.btnIconsSave = btnIconsSave;
    this.llCancelIcon = llCancelIcon;
    this.llCloseIcon = llCloseIcon;
    this.llFlagIcon = llFlagIcon;
    this.llIcons = llIcons;
    this.llOvalIcon = llOvalIcon;
    this.llOvalSmallIcon = llOvalSmallIcon;
    this.llPriorityIcon = llPriorityIcon;
    this.rbCancelIcon = rbCancelIcon;
    this.rbCloseIcon = rbCloseIcon;
    this.rbFlagIcon = rbFlagIcon;
    this.rbOvalIcon = rbOvalIcon;
    this.rbOvalSmallIcon = rbOvalSmallIcon;
    this.rbPriorityIcon = rbPriorityIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectSettingsIconBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root to add or show itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectSettingsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root that bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_project_settings_icon, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectSettingsIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order: button, then LinearLayouts, then RadioButtons. id is
    // assigned before each find, so a break leaves it on the failing view.
    missingId: {
      id = R.id.btn_icons_save;
      MaterialButton btnIconsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnIconsSave == null) {
        break missingId;
      }

      id = R.id.ll_cancel_icon;
      LinearLayout llCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCancelIcon == null) {
        break missingId;
      }

      id = R.id.ll_close_icon;
      LinearLayout llCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCloseIcon == null) {
        break missingId;
      }

      id = R.id.ll_flag_icon;
      LinearLayout llFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (llFlagIcon == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ll_oval_icon;
      LinearLayout llOvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (llOvalIcon == null) {
        break missingId;
      }

      id = R.id.ll_oval_small_icon;
      LinearLayout llOvalSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (llOvalSmallIcon == null) {
        break missingId;
      }

      id = R.id.ll_priority_icon;
      LinearLayout llPriorityIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPriorityIcon == null) {
        break missingId;
      }

      id = R.id.rb_cancel_icon;
      RadioButton rbCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbCancelIcon == null) {
        break missingId;
      }

      id = R.id.rb_close_icon;
      RadioButton rbCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseIcon == null) {
        break missingId;
      }

      id = R.id.rb_flag_icon;
      RadioButton rbFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbFlagIcon == null) {
        break missingId;
      }

      id = R.id.rb_oval_icon;
      RadioButton rbOvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbOvalIcon == null) {
        break missingId;
      }

      id = R.id.rb_oval_small_icon;
      RadioButton rbOvalSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbOvalSmallIcon == null) {
        break missingId;
      }

      id = R.id.rb_priority_icon;
      RadioButton rbPriorityIcon = ViewBindings.findChildViewById(rootView, id);
      if (rbPriorityIcon == null) {
        break missingId;
      }

      // All fourteen locals are non-null here, since every null case above left the block.
      return new DialogProjectSettingsIconBinding((ConstraintLayout) rootView, btnIconsSave,
          llCancelIcon, llCloseIcon, llFlagIcon, llIcons, llOvalIcon, llOvalSmallIcon,
          llPriorityIcon, rbCancelIcon, rbCloseIcon, rbFlagIcon, rbOvalIcon, rbOvalSmallIcon,
          rbPriorityIcon);
    }
    // Example: a layout that lacks rb_oval_icon passes the first eleven lookups, breaks on the
    // twelfth, and the message ends with id/rb_oval_icon. Views after it are never searched, so a
    // second missing view is not reported in the same error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
