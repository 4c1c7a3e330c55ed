/*
 * Holds typed references to the nine child views of the item_survey_code layout, so callers do not
 * have to look each one up by id. A caller either calls one of the inflate methods, which creates
 * the view tree and hands it to bind, or passes a view tree it already has straight to bind. bind
 * finds every child before it builds the object, so an instance exists only when all fields are
 * non-null. If any child is absent, bind throws an exception instead of returning a partial
 * binding.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemSurveyCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ConstraintLayout clSurveyCodeItem;

  @NonNull
  public final ImageView ivSurveyCodeItemColor;

  @NonNull
  public final ImageView ivTileServer;

  @NonNull
  public final LinearLayout llSwipeActions;

  @NonNull
  public final TextView tvSurveyCodeItemTitle;

  @NonNull
  public final TextView tvSurveyCodeType;

  @NonNull
  public final TextView tvSurveyCodeTypeTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private ItemSurveyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit,
      @NonNull ConstraintLayout clSurveyCodeItem, @NonNull ImageView ivSurveyCodeItemColor,
      @NonNull ImageView ivTileServer, @NonNull LinearLayout llSwipeActions,
      @NonNull TextView tvSurveyCodeItemTitle, @NonNull TextView tvSurveyCodeType,
      @NonNull TextView tvSurveyCodeTypeTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.clSurveyCodeItem = clSurveyCodeItem;
    this.ivSurveyCodeItemColor = ivSurveyCodeItemColor;
    this.ivTileServer = ivTileServer;
    this.llSwipeActions = llSwipeActions;
    this.tvSurveyCodeItemTitle = tvSurveyCodeItemTitle;
    this.tvSurveyCodeType = tvSurveyCodeType;
    this.tvSurveyCodeTypeTitle = tvSurveyCodeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; the parent
    // is still used to build the root's layout params. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_survey_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyCodeBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it holds the id of the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // Lookups run in this fixed order and stop at the first miss. For example, if btn_delete is
      // found but btn_edit is not, the block breaks with id equal to R.id.btn_edit, and the
      // remaining seven views are never searched.
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cl_survey_code_item;
      ConstraintLayout clSurveyCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyCodeItem == null) {
        break missingId;
      }

      id = R.id.iv_survey_code_item_color;
      ImageView ivSurveyCodeItemColor = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyCodeItemColor == null) {
        break missingId;
      }

      id = R.id.iv_tile_server;
      ImageView ivTileServer = ViewBindings.findChildViewById(rootView, id);
      if (ivTileServer == null) {
        break missingId;
      }

      id = R.id.ll_swipe_actions;
      LinearLayout llSwipeActions = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeActions == null) {
        break missingId;
      }

      id = R.id.tv_survey_code_item_title;
      TextView tvSurveyCodeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCodeItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_survey_code_type;
      TextView tvSurveyCodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCodeType == null) {
        break missingId;
      }

      id = R.id.tv_survey_code_type_title;
      TextView tvSurveyCodeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCodeTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new ItemSurveyCodeBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          clSurveyCodeItem, ivSurveyCodeItemColor, ivTileServer, llSwipeActions, tvSurveyCodeItemTitle,
          tvSurveyCodeType, tvSurveyCodeTypeTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
