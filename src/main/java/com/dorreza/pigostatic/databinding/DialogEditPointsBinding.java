/*
 * Wraps the view tree of the dialog_edit_points layout in an object whose public final fields hold
 * each required child view, typed as the widget class the code expects. Creation runs one way.
 * Either inflate overload calls LayoutInflater, optionally adds the result to a parent, and passes
 * the new root to bind. bind looks up every child id in a fixed order and calls the private
 * constructor only when all were found. A missing child stops binding with a NullPointerException
 * naming that id, so a returned instance never holds null views, and nothing changes after
 * construction.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the class keeps no state beyond the view references.
 */
public final class DialogEditPointsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, narrowed by a cast to ConstraintLayout; it stays private
   * and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind calls the constructor
   * only after every lookup returned non-null, so callers may use these fields without null
   * checks.
   */
  @NonNull
  public final AutoCompleteTextView atvAddPointCode;

  @NonNull
  public final ImageButton btnAddPointClose;

  @NonNull
  public final MaterialButton btnAddPointSave;

  @NonNull
  public final ImageButton btnSurveyCodeList;

  @NonNull
  public final CheckBox cbAddPointNewObject;

  @NonNull
  public final TextInputEditText etAddPointAlt;

  @NonNull
  public final TextInputEditText etAddPointEast;

  @NonNull
  public final TextInputEditText etAddPointHeight;

  @NonNull
  public final TextInputEditText etAddPointLat;

  @NonNull
  public final TextInputEditText etAddPointLong;

  @NonNull
  public final TextInputEditText etAddPointName;

  @NonNull
  public final TextInputEditText etAddPointNorth;

  @NonNull
  public final LinearLayout llAddPointCoordinates;

  @NonNull
  public final LinearLayout llAddPointNewObject;

  @NonNull
  public final LinearLayout llEditCoordinatesEnh;

  @NonNull
  public final LinearLayout llEditCoordinatesWgs;

  @NonNull
  public final LinearLayout llGlobalCoordinates;

  @NonNull
  public final LinearLayout llLocalCoordinates;

  @NonNull
  public final RadioButton rbGlobalCoordinates;

  @NonNull
  public final RadioButton rbLocalCoordinates;

  @NonNull
  public final TextInputLayout tilAddPointAlt;

  @NonNull
  public final TextInputLayout tilAddPointCode;

  @NonNull
  public final TextInputLayout tilAddPointEast;

  @NonNull
  public final TextInputLayout tilAddPointHeight;

  @NonNull
  public final TextInputLayout tilAddPointLat;

  @NonNull
  public final TextInputLayout tilAddPointLong;

  @NonNull
  public final TextInputLayout tilAddPointName;

  @NonNull
  public final TextInputLayout tilAddPointNorth;

  /**
   * Parameters are positional and many share a type, such as the runs of TextInputEditText and
   * TextInputLayout arguments, so swapping two in bind's call would still compile but wire a field
   * to the wrong view; keep that call and this list in the same order.
   */
  private DialogEditPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvAddPointCode, @NonNull ImageButton btnAddPointClose,
      @NonNull MaterialButton btnAddPointSave, @NonNull ImageButton btnSurveyCodeList,
      @NonNull CheckBox cbAddPointNewObject, @NonNull TextInputEditText etAddPointAlt,
      @NonNull TextInputEditText etAddPointEast, @NonNull TextInputEditText etAddPointHeight,
      @NonNull TextInputEditText etAddPointLat, @NonNull TextInputEditText etAddPointLong,
      @NonNull TextInputEditText etAddPointName, @NonNull TextInputEditText etAddPointNorth,
      @NonNull LinearLayout llAddPointCoordinates, @NonNull LinearLayout llAddPointNewObject,
      @NonNull LinearLayout llEditCoordinatesEnh, @NonNull LinearLayout llEditCoordinatesWgs,
      @NonNull LinearLayout llGlobalCoordinates, @NonNull LinearLayout llLocalCoordinates,
      @NonNull RadioButton rbGlobalCoordinates, @NonNull RadioButton rbLocalCoordinates,
      @NonNull TextInputLayout tilAddPointAlt, @NonNull TextInputLayout tilAddPointCode,
      @NonNull TextInputLayout tilAddPointEast, @NonNull TextInputLayout tilAddPointHeight,
      @NonNull TextInputLayout tilAddPointLat, @NonNull TextInputLayout tilAddPointLong,
      @NonNull TextInputLayout tilAddPointName, @NonNull TextInputLayout tilAddPointNorth) {
    this.rootView = rootView;
    this.atvAddPointCode = atvAddPointCode;
    this.btnAddPointClose = btnAddPointClose;
    this.btnAddPointSave = btnAddPointSave;
    this.btnSurveyCodeList = btnSurveyCodeList;
    this.cbAddPointNewObject = cbAddPointNewObject;
    this.etAddPointAlt = etAddPointAlt;
    this.etAddPointEast = etAddPointEast;
    this.etAddPointHeight = etAddPointHeight;
    this.etAddPointLat = etAddPointLat;
    this.etAddPointLong = etAddPointLong;
    this.etAddPointName = etAddPointName;
    this.etAddPointNorth = etAddPointNorth;
    this.llAddPointCoordinates = llAddPointCoordinates;
    this.llAddPointNewObject = llAddPointNewObject;
    this.llEditCoordinatesEnh = llEditCoordinatesEnh;
    this.llEditCoordinatesWgs = llEditCoordinatesWgs;
    this.llGlobalCoordinates = llGlobalCoordinates;
    this.llLocalCoordinates = llLocalCoordinates;
    this.rbGlobalCoordinates = rbGlobalCoordinates;
    this.rbLocalCoordinates = rbLocalCoordinates;
    this.tilAddPointAlt = tilAddPointAlt;
    this.tilAddPointCode = tilAddPointCode;
    this.tilAddPointEast = tilAddPointEast;
    this.tilAddPointHeight = tilAddPointHeight;
    this.tilAddPointLat = tilAddPointLat;
    this.tilAddPointLong = tilAddPointLong;
    this.tilAddPointName = tilAddPointName;
    this.tilAddPointNorth = tilAddPointNorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate produced or bind received, which is the ancestor of every
    // bound field, so placing it in a window or parent places all of them too.
    return rootView;
  }

  @NonNull
  public static DialogEditPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is inflated without parent-derived LayoutParams and
    // is not attached anywhere; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // LayoutParams for the root's layout attributes, and the call returns the layout's own root
    // rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_edit_points, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind surfaces from inflate too, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing id, a view found under an id but of another
   * class fails the typed assignment with ClassCastException, which does not go through the
   * missing-view branch.
   */
  @NonNull
  public static DialogEditPointsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each break skips the return at the end of the block and lands on the throw below, with id
    // still holding the failed lookup. Example: if et_add_point_alt is absent, the five lookups
    // before it succeed, id is set to R.id.et_add_point_alt, the null check breaks, and the
    // message names that id.
    missingId: {
      // Lookups follow field order, so when several ids are missing only the first in this
      // sequence is reported. For example, with both et_add_point_alt and til_add_point_north
      // absent, the message names et_add_point_alt.
      id = R.id.atv_add_point_code;
      // findChildViewById searches the views beneath rootView for the id, and the assignment casts
      // the generic result to the declared widget type.
      AutoCompleteTextView atvAddPointCode = ViewBindings.findChildViewById(rootView, id);
      if (atvAddPointCode == null) {
        break missingId;
      }

      id = R.id.btn_add_point_close;
      ImageButton btnAddPointClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPointClose == null) {
        break missingId;
      }

      id = R.id.btn_add_point_save;
      MaterialButton btnAddPointSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPointSave == null) {
        break missingId;
      }

      id = R.id.btn_survey_code_list;
      ImageButton btnSurveyCodeList = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyCodeList == null) {
        break missingId;
      }

      id = R.id.cb_add_point_new_object;
      CheckBox cbAddPointNewObject = ViewBindings.findChildViewById(rootView, id);
      if (cbAddPointNewObject == null) {
        break missingId;
      }

      id = R.id.et_add_point_alt;
      TextInputEditText etAddPointAlt = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointAlt == null) {
        break missingId;
      }

      id = R.id.et_add_point_east;
      TextInputEditText etAddPointEast = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointEast == null) {
        break missingId;
      }

      id = R.id.et_add_point_height;
      TextInputEditText etAddPointHeight = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointHeight == null) {
        break missingId;
      }

      id = R.id.et_add_point_lat;
      TextInputEditText etAddPointLat = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointLat == null) {
        break missingId;
      }

      id = R.id.et_add_point_long;
      TextInputEditText etAddPointLong = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointLong == null) {
        break missingId;
      }

      id = R.id.et_add_point_name;
      TextInputEditText etAddPointName = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointName == null) {
        break missingId;
      }

      id = R.id.et_add_point_north;
      TextInputEditText etAddPointNorth = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointNorth == null) {
        break missingId;
      }

      id = R.id.ll_add_point_coordinates;
      LinearLayout llAddPointCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llAddPointCoordinates == null) {
        break missingId;
      }

      id = R.id.ll_add_point_new_object;
      LinearLayout llAddPointNewObject = ViewBindings.findChildViewById(rootView, id);
      if (llAddPointNewObject == null) {
        break missingId;
      }

      id = R.id.ll_edit_coordinates_enh;
      LinearLayout llEditCoordinatesEnh = ViewBindings.findChildViewById(rootView, id);
      if (llEditCoordinatesEnh == null) {
        break missingId;
      }

      id = R.id.ll_edit_coordinates_wgs;
      LinearLayout llEditCoordinatesWgs = ViewBindings.findChildViewById(rootView, id);
      if (llEditCoordinatesWgs == null) {
        break missingId;
      }

      id = R.id.ll_global_coordinates;
      LinearLayout llGlobalCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llGlobalCoordinates == null) {
        break missingId;
      }

      id = R.id.ll_local_coordinates;
      LinearLayout llLocalCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llLocalCoordinates == null) {
        break missingId;
      }

      id = R.id.rb_global_coordinates;
      RadioButton rbGlobalCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (rbGlobalCoordinates == null) {
        break missingId;
      }

      id = R.id.rb_local_coordinates;
      RadioButton rbLocalCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (rbLocalCoordinates == null) {
        break missingId;
      }

      id = R.id.til_add_point_alt;
      TextInputLayout tilAddPointAlt = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointAlt == null) {
        break missingId;
      }

      id = R.id.til_add_point_code;
      TextInputLayout tilAddPointCode = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointCode == null) {
        break missingId;
      }

      id = R.id.til_add_point_east;
      TextInputLayout tilAddPointEast = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointEast == null) {
        break missingId;
      }

      id = R.id.til_add_point_height;
      TextInputLayout tilAddPointHeight = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointHeight == null) {
        break missingId;
      }

      id = R.id.til_add_point_lat;
      TextInputLayout tilAddPointLat = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointLat == null) {
        break missingId;
      }

      id = R.id.til_add_point_long;
      TextInputLayout tilAddPointLong = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointLong == null) {
        break missingId;
      }

      id = R.id.til_add_point_name;
      TextInputLayout tilAddPointName = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointName == null) {
        break missingId;
      }

      id = R.id.til_add_point_north;
      TextInputLayout tilAddPointNorth = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointNorth == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException for any other root.
      return new DialogEditPointsBinding((ConstraintLayout) rootView, atvAddPointCode,
          btnAddPointClose, btnAddPointSave, btnSurveyCodeList, cbAddPointNewObject, etAddPointAlt,
          etAddPointEast, etAddPointHeight, etAddPointLat, etAddPointLong, etAddPointName,
          etAddPointNorth, llAddPointCoordinates, llAddPointNewObject, llEditCoordinatesEnh,
          llEditCoordinatesWgs, llGlobalCoordinates, llLocalCoordinates, rbGlobalCoordinates,
          rbLocalCoordinates, tilAddPointAlt, tilAddPointCode, tilAddPointEast, tilAddPointHeight,
          tilAddPointLat, tilAddPointLong, tilAddPointName, tilAddPointNorth);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.dorreza.pigostatic:id/til_add_point_north" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that want to recover from a
    // mismatched layout must catch that type; getResourceName itself throws
    // Resources.NotFoundException if the id has no entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
