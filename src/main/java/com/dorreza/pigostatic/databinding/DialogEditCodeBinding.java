/*
 * Gives typed access to the thirteen required child views of the dialog_edit_code layout. They are
 * one MaterialButton, two TextInputEditTexts, two ImageViews, four LinearLayouts, two
 * TextInputLayouts and two TextViews. Either inflate overload inflates the layout and calls bind,
 * which fetches each view by id in a fixed sequence inside a labeled block. If every lookup
 * succeeds, the private constructor stores the views with the ConstraintLayout root. The first
 * null lookup instead breaks out and throws a NullPointerException carrying that id's resource
 * name.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Fields are final and written once, so an instance always refers to one tree; to work with a
 * different inflation, bind again.
 */
@SuppressWarnings("ALL")
public final class DialogEditCodeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the cast in bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCodeAddSave;

  @NonNull
  public final TextInputEditText etCodeAddDescription;

  @NonNull
  public final TextInputEditText etCodeAddName;

  @NonNull
  public final ImageView ivCodeAddColor;

  @NonNull
  public final ImageView ivCodeAddIcon;

  @NonNull
  public final LinearLayout llCodeAddColor;

  @NonNull
  public final LinearLayout llCodeAddIcon;

  @NonNull
  public final LinearLayout llCodeAddType;

  @NonNull
  public final LinearLayout llCodeHeightOffset;

  @NonNull
  public final TextInputLayout tilCodeAddDescription;

  @NonNull
  public final TextInputLayout tilCodeAddName;

  @NonNull
  public final TextView tvCodeAddType;

  @NonNull
  public final TextView tvHeightOffset;

  /**
   * Reached only from bind after all thirteen lookups succeed, so no argument is null here.
   */
  private DialogEditCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCodeAddSave, @NonNull TextInputEditText etCodeAddDescription,
      @NonNull TextInputEditText etCodeAddName, @NonNull ImageView ivCodeAddColor,
      @NonNull ImageView ivCodeAddIcon, @NonNull LinearLayout llCodeAddColor,
      @NonNull LinearLayout llCodeAddIcon, @NonNull LinearLayout llCodeAddType,
      @NonNull LinearLayout llCodeHeightOffset,
      @NonNull TextInputLayout tilCodeAddDescription, @NonNull TextInputLayout tilCodeAddName,
      @NonNull TextView tvCodeAddType, @NonNull TextView tvHeightOffset) {
    this.rootView = rootView;
    this.btnCodeAddSave = btnCodeAddSave;
    this.etCodeAddDescription = etCodeAddDescription;
    this.etCodeAddName = etCodeAddName;
    this.ivCodeAddColor = ivCodeAddColor;
    this.ivCodeAddIcon = ivCodeAddIcon;
    this.llCodeAddColor = llCodeAddColor;
    this.llCodeAddIcon = llCodeAddIcon;
    this.llCodeAddType = llCodeAddType;
    this.llCodeHeightOffset = llCodeHeightOffset;
    this.tilCodeAddDescription = tilCodeAddDescription;
    this.tilCodeAddName = tilCodeAddName;
    this.tvCodeAddType = tvCodeAddType;
    this.tvHeightOffset = tvHeightOffset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_edit_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree too; it checks for the views but never inflates.
   */
  @NonNull
  public static DialogEditCodeBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which is the missing one whenever control leaves
    // the block by break.
    int id;
    missingId: {
      // Checks run in this fixed order; if tv_code_add_type and tv_height_offset are both gone,
      // only tv_code_add_type appears in the error.
      id = R.id.btn_code_add_save;
      MaterialButton btnCodeAddSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeAddSave == null) {
        break missingId;
      }

      id = R.id.et_code_add_description;
      TextInputEditText etCodeAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (etCodeAddDescription == null) {
        break missingId;
      }

      id = R.id.et_code_add_name;
      TextInputEditText etCodeAddName = ViewBindings.findChildViewById(rootView, id);
      if (etCodeAddName == null) {
        break missingId;
      }

      id = R.id.iv_code_add_color;
      ImageView ivCodeAddColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeAddColor == null) {
        break missingId;
      }

      id = R.id.iv_code_add_icon;
      ImageView ivCodeAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_code_add_color;
      LinearLayout llCodeAddColor = ViewBindings.findChildViewById(rootView, id);
      if (llCodeAddColor == null) {
        break missingId;
      }

      id = R.id.ll_code_add_icon;
      LinearLayout llCodeAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCodeAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_code_add_type;
      LinearLayout llCodeAddType = ViewBindings.findChildViewById(rootView, id);
      if (llCodeAddType == null) {
        break missingId;
      }

      id = R.id.ll_code_height_offset;
      LinearLayout llCodeHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (llCodeHeightOffset == null) {
        break missingId;
      }

      id = R.id.til_code_add_description;
      TextInputLayout tilCodeAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeAddDescription == null) {
        break missingId;
      }

      id = R.id.til_code_add_name;
      TextInputLayout tilCodeAddName = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeAddName == null) {
        break missingId;
      }

      id = R.id.tv_code_add_type;
      TextView tvCodeAddType = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeAddType == null) {
        break missingId;
      }

      id = R.id.tv_height_offset;
      TextView tvHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightOffset == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is any other view type, even with all thirteen
      // children found.
      return new DialogEditCodeBinding((ConstraintLayout) rootView, btnCodeAddSave,
          etCodeAddDescription, etCodeAddName, ivCodeAddColor, ivCodeAddIcon, llCodeAddColor,
          llCodeAddIcon, llCodeAddType, llCodeHeightOffset, tilCodeAddDescription, tilCodeAddName,
          tvCodeAddType, tvHeightOffset);
    }
    // E.g. "com.dorreza.pigostatic:id/tv_height_offset" when that final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding at the first gap instead of returning an object with a null @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
