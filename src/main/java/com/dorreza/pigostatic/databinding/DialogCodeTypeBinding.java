/*
 * Ties the dialog_code_type layout to eight typed child views and its ConstraintLayout root: one
 * MaterialButton, four LinearLayouts and three RadioButtons. inflate builds the tree and hands it
 * to bind. bind looks up each id in turn, then either constructs the binding with all eight views
 * or throws a NullPointerException naming the first id it could not find.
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

/**
 * Every field is set once in the constructor, from views bind has already checked for null.
 */
@SuppressWarnings("ALL")
public final class DialogCodeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCodeTypeApply;

  @NonNull
  public final LinearLayout llCodeType;

  @NonNull
  public final LinearLayout llCodeTypePoint;

  @NonNull
  public final LinearLayout llCodeTypePolygon;

  @NonNull
  public final LinearLayout llCodeTypePolyline;

  @NonNull
  public final RadioButton rbCodeTypePoint;

  @NonNull
  public final RadioButton rbCodeTypePolygon;

  @NonNull
  public final RadioButton rbCodeTypePolyline;

  private DialogCodeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCodeTypeApply, @NonNull LinearLayout llCodeType,
      @NonNull LinearLayout llCodeTypePoint, @NonNull LinearLayout llCodeTypePolygon,
      @NonNull LinearLayout llCodeTypePolyline, @NonNull RadioButton rbCodeTypePoint,
      @NonNull RadioButton rbCodeTypePolygon, @NonNull RadioButton rbCodeTypePolyline) {
    this.rootView = rootView;
    this.btnCodeTypeApply = btnCodeTypeApply;
    this.llCodeType = llCodeType;
    this.llCodeTypePoint = llCodeTypePoint;
    this.llCodeTypePolygon = llCodeTypePolygon;
    this.llCodeTypePolyline = llCodeTypePolyline;
    this.rbCodeTypePoint = rbCodeTypePoint;
    this.rbCodeTypePolygon = rbCodeTypePolygon;
    this.rbCodeTypePolyline = rbCodeTypePolyline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false, then adding by hand, gives the root parent-derived
    // layout params while keeping a single addView call.
    View root = inflater.inflate(R.layout.dialog_code_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, the addView call below throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeTypeBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the error path after the block reports the one that
    // failed.
    int id;
    missingId: {
      // Order matters only for reporting: with rb_code_type_point and rb_code_type_polyline both
      // absent, the message names rb_code_type_point.
      id = R.id.btn_code_type_apply;
      MaterialButton btnCodeTypeApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeTypeApply == null) {
        break missingId;
      }

      id = R.id.ll_code_type;
      LinearLayout llCodeType = ViewBindings.findChildViewById(rootView, id);
      if (llCodeType == null) {
        break missingId;
      }

      id = R.id.ll_code_type_point;
      LinearLayout llCodeTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (llCodeTypePoint == null) {
        break missingId;
      }

      id = R.id.ll_code_type_polygon;
      LinearLayout llCodeTypePolygon = ViewBindings.findChildViewById(rootView, id);
      if (llCodeTypePolygon == null) {
        break missingId;
      }

      id = R.id.ll_code_type_polyline;
      LinearLayout llCodeTypePolyline = ViewBindings.findChildViewById(rootView, id);
      if (llCodeTypePolyline == null) {
        break missingId;
      }

      id = R.id.rb_code_type_point;
      RadioButton rbCodeTypePoint = ViewBindings.findChildViewById(rootView, id);
      if (rbCodeTypePoint == null) {
        break missingId;
      }

      id = R.id.rb_code_type_polygon;
      RadioButton rbCodeTypePolygon = ViewBindings.findChildViewById(rootView, id);
      if (rbCodeTypePolygon == null) {
        break missingId;
      }

      id = R.id.rb_code_type_polyline;
      RadioButton rbCodeTypePolyline = ViewBindings.findChildViewById(rootView, id);
      if (rbCodeTypePolyline == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root of the bound tree is a
      // ConstraintLayout.
      return new DialogCodeTypeBinding((ConstraintLayout) rootView, btnCodeTypeApply, llCodeType,
          llCodeTypePoint, llCodeTypePolygon, llCodeTypePolyline, rbCodeTypePoint, rbCodeTypePolygon,
          rbCodeTypePolyline);
    }
    // E.g. "com.dorreza.pigostatic:id/rb_code_type_polyline" if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull fields true; no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
