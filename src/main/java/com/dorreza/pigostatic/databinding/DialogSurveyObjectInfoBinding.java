/*
 * Binds the six views of the survey object info dialog layout to typed public fields, so callers
 * reach them without doing their own lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child in a fixed order and creates the binding only
 * after every one is found. The first view it cannot find stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class DialogSurveyObjectInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivProjectPointInfoCamera;

  @NonNull
  public final ImageButton ivProjectPointInfoEdit;

  @NonNull
  public final ImageButton ivSurveyObjectInfoClose;

  @NonNull
  public final RecyclerView rvSurveyObjectInfo;

  @NonNull
  public final TextView tvSurveyObjectInfo;

  @NonNull
  public final TextView tvSurveyObjectInfoDescription;

  private DialogSurveyObjectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivProjectPointInfoCamera, @NonNull ImageButton ivProjectPointInfoEdit,
      @NonNull ImageButton ivSurveyObjectInfoClose, @NonNull RecyclerView rvSurveyObjectInfo,
      @NonNull TextView tvSurveyObjectInfo, @NonNull TextView tvSurveyObjectInfoDescription) {
    this.rootView = rootView;
    this.ivProjectPointInfoCamera = ivProjectPointInfoCamera;
    this.ivProjectPointInfoEdit = ivProjectPointInfoEdit;
    this.ivSurveyObjectInfoClose = ivSurveyObjectInfoClose;
    this.rvSurveyObjectInfo = rvSurveyObjectInfo;
    this.tvSurveyObjectInfo = tvSurveyObjectInfo;
    this.tvSurveyObjectInfoDescription = tvSurveyObjectInfoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyObjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyObjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so layout parameters can be built from it; attaching is left
    // to the flag below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.dialog_survey_object_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyObjectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.iv_project_point_info_camera;
      ImageButton ivProjectPointInfoCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectPointInfoCamera == null) {
        break missingId;
      }

      id = R.id.iv_project_point_info_edit;
      ImageButton ivProjectPointInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectPointInfoEdit == null) {
        break missingId;
      }

      id = R.id.iv_survey_object_info_close;
      ImageButton ivSurveyObjectInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyObjectInfoClose == null) {
        break missingId;
      }

      id = R.id.rv_survey_object_info;
      RecyclerView rvSurveyObjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyObjectInfo == null) {
        break missingId;
      }

      id = R.id.tv_survey_object_info;
      TextView tvSurveyObjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyObjectInfo == null) {
        break missingId;
      }

      id = R.id.tv_survey_object_info_description;
      TextView tvSurveyObjectInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyObjectInfoDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSurveyObjectInfoBinding((ConstraintLayout) rootView, ivProjectPointInfoCamera,
          ivProjectPointInfoEdit, ivSurveyObjectInfoClose, rvSurveyObjectInfo, tvSurveyObjectInfo,
          tvSurveyObjectInfoDescription);
    }
    // For example, if rv_survey_object_info is absent, the three buttons were already found, id
    // holds that view's ID, and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
