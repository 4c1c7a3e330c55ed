/*
 * Holds typed references to the three image views of the item_survey_code_overlay layout, with a
 * ConstraintLayout as the root. inflate creates the view tree and passes it to bind. bind looks up
 * each image view under the root and builds the binding only when all three exist; otherwise it
 * throws an exception that names the first id it could not find.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemSurveyCodeOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other two image fields, non-null once the constructor runs, because bind checks each
   * one first.
   */
  @NonNull
  public final ImageView ivItemSurveyOverlayIcon;

  @NonNull
  public final ImageView ivItemSurveyOverlayMainActive;

  @NonNull
  public final ImageView ivItemSurveyOverlayMainCircle;

  private ItemSurveyCodeOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSurveyOverlayIcon,
      @NonNull ImageView ivItemSurveyOverlayMainActive,
      @NonNull ImageView ivItemSurveyOverlayMainCircle) {
    this.rootView = rootView;
    this.ivItemSurveyOverlayIcon = ivItemSurveyOverlayIcon;
    this.ivItemSurveyOverlayMainActive = ivItemSurveyOverlayMainActive;
    this.ivItemSurveyOverlayMainCircle = ivItemSurveyOverlayMainCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyCodeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyCodeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_survey_code_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyCodeOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still set to the missing view. For example, if only the main_circle view is absent,
    // the first two lookups pass and the message names iv_item_survey_overlay_main_circle.
    missingId: {
      id = R.id.iv_item_survey_overlay_icon;
      ImageView ivItemSurveyOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSurveyOverlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_survey_overlay_main_active;
      ImageView ivItemSurveyOverlayMainActive = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSurveyOverlayMainActive == null) {
        break missingId;
      }

      id = R.id.iv_item_survey_overlay_main_circle;
      ImageView ivItemSurveyOverlayMainCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSurveyOverlayMainCircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemSurveyCodeOverlayBinding((ConstraintLayout) rootView, ivItemSurveyOverlayIcon,
          ivItemSurveyOverlayMainActive, ivItemSurveyOverlayMainCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
