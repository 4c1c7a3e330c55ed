/*
 * Binds the item_project_survey_code layout to typed fields: the root ConstraintLayout, which is
 * also exposed as clProjectSurveyCodeAdd, an inner ConstraintLayout, two image views and three
 * text views. Callers either inflate through the overloads or pass an existing view to bind, and
 * both routes end in bind. bind resolves each child by id and throws on the first one that is
 * absent. Because the root doubles as a public field, getRoot and clProjectSurveyCodeAdd return
 * the same object.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemProjectSurveyCodeBinding implements ViewBinding {
  /**
   * Same object as clProjectSurveyCodeAdd, since bind passes rootView for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind takes it directly from the root view, so no missing-view check ever
   * applies to it.
   */
  @NonNull
  public final ConstraintLayout clProjectSurveyCodeAdd;

  @NonNull
  public final ConstraintLayout clSurveyCodeItem;

  @NonNull
  public final ImageView ivSurveyCodeItemColor;

  @NonNull
  public final ImageView ivTileServer;

  @NonNull
  public final TextView tvSurveyCodeItemTitle;

  @NonNull
  public final TextView tvSurveyCodeType;

  @NonNull
  public final TextView tvSurveyCodeTypeTitle;

  /**
   * Only bind calls this, with every argument either null-checked or taken from the root itself.
   */
  private ItemProjectSurveyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProjectSurveyCodeAdd,
      @NonNull ConstraintLayout clSurveyCodeItem, @NonNull ImageView ivSurveyCodeItemColor,
      @NonNull ImageView ivTileServer, @NonNull TextView tvSurveyCodeItemTitle,
      @NonNull TextView tvSurveyCodeType, @NonNull TextView tvSurveyCodeTypeTitle) {
    this.rootView = rootView;
    this.clProjectSurveyCodeAdd = clProjectSurveyCodeAdd;
    this.clSurveyCodeItem = clSurveyCodeItem;
    this.ivSurveyCodeItemColor = ivSurveyCodeItemColor;
    this.ivTileServer = ivTileServer;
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
  public static ItemProjectSurveyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSurveyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the item root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_project_survey_code, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSurveyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView. This cast also runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clProjectSurveyCodeAdd = (ConstraintLayout) rootView;

      // The five child lookups below run in order and stop at the first null, leaving id set to
      // that child's resource.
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

      // This cast repeats the one at the top of the block and cannot fail here, because a root of
      // the wrong type would already have thrown there.
      return new ItemProjectSurveyCodeBinding((ConstraintLayout) rootView, clProjectSurveyCodeAdd,
          clSurveyCodeItem, ivSurveyCodeItemColor, ivTileServer, tvSurveyCodeItemTitle,
          tvSurveyCodeType, tvSurveyCodeTypeTitle);
    }
    // Example: a layout lacking iv_tile_server passes the first two lookups and breaks on the
    // third, so the exception names iv_tile_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
