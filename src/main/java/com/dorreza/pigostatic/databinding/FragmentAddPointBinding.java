/*
 * Builds a typed holder for the views of the add-point screen. inflate turns the
 * fragment_add_point layout into a view tree, optionally adds it to a parent, and hands the root
 * to bind. bind looks up 28 child views by resource ID, one after another, and passes them with
 * the root to the private constructor, so every instance holds non-null references. If any lookup
 * fails, bind throws a NullPointerException naming the missing ID instead of returning a partly
 * filled object. Callers then read the public final fields directly and use getRoot as the view to
 * display.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentAddPointBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be of that type; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and set once in the constructor. bind reaches the
   * constructor only after all 28 lookups returned non-null, so none of these fields is null on a
   * built instance.
   */
  @NonNull
  public final AutoCompleteTextView atvAddPointCode;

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

  /**
   * The LinearLayout fields are stored exactly as found; this class never changes their visibility
   * or contents, so any switching between them is left to callers.
   */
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
  public final MaterialToolbar mtbAddPoint;

  /**
   * Both RadioButton fields are bound independently; this class sets no checked state and does not
   * link them, leaving that to the layout and the caller.
   */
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
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * makes no checks of its own, relying on bind having rejected nulls.
   */
  private FragmentAddPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvAddPointCode, @NonNull MaterialButton btnAddPointSave,
      @NonNull ImageButton btnSurveyCodeList, @NonNull CheckBox cbAddPointNewObject,
      @NonNull TextInputEditText etAddPointAlt, @NonNull TextInputEditText etAddPointEast,
      @NonNull TextInputEditText etAddPointHeight, @NonNull TextInputEditText etAddPointLat,
      @NonNull TextInputEditText etAddPointLong, @NonNull TextInputEditText etAddPointName,
      @NonNull TextInputEditText etAddPointNorth, @NonNull LinearLayout llAddPointCoordinates,
      @NonNull LinearLayout llAddPointNewObject, @NonNull LinearLayout llEditCoordinatesEnh,
      @NonNull LinearLayout llEditCoordinatesWgs, @NonNull LinearLayout llGlobalCoordinates,
      @NonNull LinearLayout llLocalCoordinates, @NonNull MaterialToolbar mtbAddPoint,
      @NonNull RadioButton rbGlobalCoordinates, @NonNull RadioButton rbLocalCoordinates,
      @NonNull TextInputLayout tilAddPointAlt, @NonNull TextInputLayout tilAddPointCode,
      @NonNull TextInputLayout tilAddPointEast, @NonNull TextInputLayout tilAddPointHeight,
      @NonNull TextInputLayout tilAddPointLat, @NonNull TextInputLayout tilAddPointLong,
      @NonNull TextInputLayout tilAddPointName, @NonNull TextInputLayout tilAddPointNorth) {
    this.rootView = rootView;
    this.atvAddPointCode = atvAddPointCode;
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
    this.mtbAddPoint = mtbAddPoint;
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

  /**
   * Returns the same ConstraintLayout that was passed to bind, so after inflate(inflater, parent,
   * true) it is the child just added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout parameters from, so the root's own
   * layout_width and layout_height attributes are not applied until the caller attaches it
   * somewhere.
   */
  @NonNull
  public static FragmentAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the attach step calls
   * addView on parent.
   */
  @NonNull
  public static FragmentAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs; parent is still passed so it can supply matching layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_add_point, parent, false);
    // Attaching after inflation gives the same return value in both cases, and the view is already
    // attached when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree right away means a layout that lacks one of the IDs fails here, at
    // creation, rather than later.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout with all 28 IDs
   * among its descendants.
   */
  @NonNull
  public static FragmentAddPointBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID and id always holds the ID of the current lookup.
      // For example, if et_add_point_lat is absent, the seven lookups before it succeed, the break
      // leaves id at et_add_point_lat, and that is the name reported.
      id = R.id.atv_add_point_code;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null rather than throwing when no view has the ID.
      AutoCompleteTextView atvAddPointCode = ViewBindings.findChildViewById(rootView, id);
      if (atvAddPointCode == null) {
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

      // Container layouts are checked the same way as input widgets, so a missing container stops
      // binding even if every text field exists.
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

      // When several views are missing, only the first in this sequence is named, so restoring it
      // may expose the next one on the following run.
      id = R.id.mtb_add_point;
      MaterialToolbar mtbAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (mtbAddPoint == null) {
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

      // Last of the 28 lookups; reaching the return below means every local variable above is
      // non-null.
      id = R.id.til_add_point_north;
      TextInputLayout tilAddPointNorth = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointNorth == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and that check
      // happens only after all child lookups have succeeded.
      return new FragmentAddPointBinding((ConstraintLayout) rootView, atvAddPointCode,
          btnAddPointSave, btnSurveyCodeList, cbAddPointNewObject, etAddPointAlt, etAddPointEast,
          etAddPointHeight, etAddPointLat, etAddPointLong, etAddPointName, etAddPointNorth,
          llAddPointCoordinates, llAddPointNewObject, llEditCoordinatesEnh, llEditCoordinatesWgs,
          llGlobalCoordinates, llLocalCoordinates, mtbAddPoint, rbGlobalCoordinates,
          rbLocalCoordinates, tilAddPointAlt, tilAddPointCode, tilAddPointEast, tilAddPointHeight,
          tilAddPointLat, tilAddPointLong, tilAddPointName, tilAddPointNorth);
    }
    // Reached only through a break, so id holds the ID of the failed lookup; getResourceName turns
    // that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time instead of surfacing later as a null
    // field in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
