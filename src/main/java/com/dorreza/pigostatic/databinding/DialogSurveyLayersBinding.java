/*
 * Binds the dialog_survey_layers layout to nine typed view fields plus its ConstraintLayout root.
 * The inflate overloads inflate the layout and pass it to bind, and bind looks up each child by id
 * in turn. It builds the binding only when all nine are found. A missing id stops the lookups at
 * that point with a NullPointerException carrying its resource name, so no binding is ever made
 * with a null field.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class DialogSurveyLayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivSurveyLayersClose;

  @NonNull
  public final LinearLayout llSurveyLayers;

  @NonNull
  public final LinearLayout llSurveyLayersPidt;

  @NonNull
  public final LinearLayout llSurveyLayersPoints;

  @NonNull
  public final LinearLayout llSurveyLayersRefStation;

  @NonNull
  public final RadioButton rbSurveyLayersPidt;

  @NonNull
  public final RadioButton rbSurveyLayersPoints;

  @NonNull
  public final RadioButton rbSurveyLayersRefStation;

  @NonNull
  public final TextView tvSurveyLayersTitle;

  /**
   * Private, so instances come only from bind, which passes it views it has already checked for
   * null.
   */
  private DialogSurveyLayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivSurveyLayersClose, @NonNull LinearLayout llSurveyLayers,
      @NonNull LinearLayout llSurveyLayersPidt, @NonNull LinearLayout llSurveyLayersPoints,
      @NonNull LinearLayout llSurveyLayersRefStation, @NonNull RadioButton rbSurveyLayersPidt,
      @NonNull RadioButton rbSurveyLayersPoints, @NonNull RadioButton rbSurveyLayersRefStation,
      @NonNull TextView tvSurveyLayersTitle) {
    this.rootView = rootView;
    this.ivSurveyLayersClose = ivSurveyLayersClose;
    this.llSurveyLayers = llSurveyLayers;
    this.llSurveyLayersPidt = llSurveyLayersPidt;
    this.llSurveyLayersPoints = llSurveyLayersPoints;
    this.llSurveyLayersRefStation = llSurveyLayersRefStation;
    this.rbSurveyLayersPidt = rbSurveyLayersPidt;
    this.rbSurveyLayersPoints = rbSurveyLayersPoints;
    this.rbSurveyLayersRefStation = rbSurveyLayersRefStation;
    this.tvSurveyLayersTitle = tvSurveyLayersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyLayersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of parent; a given
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_survey_layers, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyLayersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides the reported id: with both rb_survey_layers_points and
    // tv_survey_layers_title absent, the exception names rb_survey_layers_points, because that
    // lookup runs first.
    missingId: {
      id = R.id.iv_survey_layers_close;
      ImageButton ivSurveyLayersClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyLayersClose == null) {
        break missingId;
      }

      id = R.id.ll_survey_layers;
      LinearLayout llSurveyLayers = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyLayers == null) {
        break missingId;
      }

      id = R.id.ll_survey_layers_pidt;
      LinearLayout llSurveyLayersPidt = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyLayersPidt == null) {
        break missingId;
      }

      id = R.id.ll_survey_layers_points;
      LinearLayout llSurveyLayersPoints = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyLayersPoints == null) {
        break missingId;
      }

      id = R.id.ll_survey_layers_ref_station;
      LinearLayout llSurveyLayersRefStation = ViewBindings.findChildViewById(rootView, id);
      if (llSurveyLayersRefStation == null) {
        break missingId;
      }

      // A view found under this id that is not a RadioButton fails with ClassCastException at this
      // assignment rather than reaching the null check; the same holds for the next two lookups.
      id = R.id.rb_survey_layers_pidt;
      RadioButton rbSurveyLayersPidt = ViewBindings.findChildViewById(rootView, id);
      if (rbSurveyLayersPidt == null) {
        break missingId;
      }

      id = R.id.rb_survey_layers_points;
      RadioButton rbSurveyLayersPoints = ViewBindings.findChildViewById(rootView, id);
      if (rbSurveyLayersPoints == null) {
        break missingId;
      }

      id = R.id.rb_survey_layers_ref_station;
      RadioButton rbSurveyLayersRefStation = ViewBindings.findChildViewById(rootView, id);
      if (rbSurveyLayersRefStation == null) {
        break missingId;
      }

      id = R.id.tv_survey_layers_title;
      TextView tvSurveyLayersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyLayersTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the ConstraintLayout cast is checked last, so
      // a missing id is always reported ahead of a root of the wrong type.
      return new DialogSurveyLayersBinding((ConstraintLayout) rootView, ivSurveyLayersClose,
          llSurveyLayers, llSurveyLayersPidt, llSurveyLayersPoints, llSurveyLayersRefStation,
          rbSurveyLayersPidt, rbSurveyLayersPoints, rbSurveyLayersRefStation, tvSurveyLayersTitle);
    }
    // Only the first missing id is reported, in "package:type/entry" form, for example
    // "com.dorreza.pigostatic:id/rb_survey_layers_pidt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
