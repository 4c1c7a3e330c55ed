/*
 * Wraps the dialog_project_settings_fix layout: its ConstraintLayout root plus a MaterialButton,
 * three LinearLayouts and two RadioButtons, each held in a final public field. inflate(inflater)
 * delegates to the three-argument inflate. That overload inflates without attaching, optionally
 * adds the root to the parent, and then calls bind. bind finds each view under the root and throws
 * a NullPointerException naming the first absent id, so construction is all or nothing.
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

public final class DialogProjectSettingsFixBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the cast in bind is what guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProjectSettingsFixStateSave;

  /**
   * ll_icons is also resolved by DialogProjectSettingsIconBinding using the same id constant. Each
   * bind searches only under its own root, so neither binding picks up the other's view.
   */
  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llProjectSettingsFixAll;

  @NonNull
  public final LinearLayout llProjectSettingsFixStateOnlyFix;

  @NonNull
  public final RadioButton rbProjectSettingsFixAll;

  @NonNull
  public final RadioButton rbProjectSettingsFixStateOnlyFix;

  private DialogProjectSettingsFixBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProjectSettingsFixStateSave, @NonNull LinearLayout llIcons,
      @NonNull LinearLayout llProjectSettingsFixAll,
      @NonNull LinearLayout llProjectSettingsFixStateOnlyFix,
      @NonNull RadioButton rbProjectSettingsFixAll,
      @NonNull RadioButton rbProjectSettingsFixStateOnlyFix) {
    this.rootView = rootView;
    this.btnProjectSettingsFixStateSave = btnProjectSettingsFixStateSave;
    this.llIcons = llIcons;
    this.llProjectSettingsFixAll = llProjectSettingsFixAll;
    this.llProjectSettingsFixStateOnlyFix = llProjectSettingsFixStateOnlyFix;
    this.rbProjectSettingsFixAll = rbProjectSettingsFixAll;
    this.rbProjectSettingsFixStateOnlyFix = rbProjectSettingsFixStateOnlyFix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectSettingsFixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectSettingsFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here regardless of the argument, because inflating with true would
    // return the parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_project_settings_fix, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectSettingsFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are six lookups in declaration order. id is overwritten before each one, so a break
    // reports the view that failed rather than the last one found.
    missingId: {
      id = R.id.btn_project_settings_fix_state_save;
      MaterialButton btnProjectSettingsFixStateSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectSettingsFixStateSave == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_fix_all;
      LinearLayout llProjectSettingsFixAll = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsFixAll == null) {
        break missingId;
      }

      id = R.id.ll_project_settings_fix_state_only_fix;
      LinearLayout llProjectSettingsFixStateOnlyFix = ViewBindings.findChildViewById(rootView, id);
      if (llProjectSettingsFixStateOnlyFix == null) {
        break missingId;
      }

      id = R.id.rb_project_settings_fix_all;
      RadioButton rbProjectSettingsFixAll = ViewBindings.findChildViewById(rootView, id);
      if (rbProjectSettingsFixAll == null) {
        break missingId;
      }

      id = R.id.rb_project_settings_fix_state_only_fix;
      RadioButton rbProjectSettingsFixStateOnlyFix = ViewBindings.findChildViewById(rootView, id);
      if (rbProjectSettingsFixStateOnlyFix == null) {
        break missingId;
      }

      return new DialogProjectSettingsFixBinding((ConstraintLayout) rootView,
          btnProjectSettingsFixStateSave, llIcons, llProjectSettingsFixAll,
          llProjectSettingsFixStateOnlyFix, rbProjectSettingsFixAll,
          rbProjectSettingsFixStateOnlyFix);
    }
    // Reached only through a break, and resolving the name needs the resources of rootView. If,
    // say, ll_icons is missing, the first lookup passed, id holds R.id.ll_icons, and the message
    // ends with id/ll_icons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
