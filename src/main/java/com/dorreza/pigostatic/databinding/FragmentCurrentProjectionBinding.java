/*
 * Gives typed access to the views of the fragment_current_projection layout, so callers do not
 * look each one up by ID. A caller either uses one of the inflate methods, which inflate the
 * layout and pass the new root to bind, or passes an already-inflated root straight to bind. bind
 * looks up every required child in a fixed order and calls the private constructor only once all
 * of them have been found, so a returned binding never holds a null view. All fields are final and
 * set once, which makes the binding read-only after it is built.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Implements ViewBinding so code that expects a binding can take this one and reach the layout
 * through getRoot.
 */
public final class FragmentCurrentProjectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it is given,
   * so the layout's top element must be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once by the constructor from a lookup in bind, and bind
   * throws before building the object if any lookup fails, so callers can use these fields without
   * null checks.
   */
  @NonNull
  public final MaterialButton btnProjectionApply;

  @NonNull
  public final MaterialButton btnProjectionSave;

  @NonNull
  public final MaterialButton btnProjectionTest;

  @NonNull
  public final TextInputEditText etProjectionDatumName;

  @NonNull
  public final TextInputEditText etProjectionTestHeight;

  @NonNull
  public final TextInputEditText etProjectionTestLatitude;

  @NonNull
  public final TextInputEditText etProjectionTestLongitude;

  @NonNull
  public final LinearLayout llProjectionGeoid;

  @NonNull
  public final LinearLayout llProjectionHRms;

  @NonNull
  public final LinearLayout llProjectionSevenParams;

  @NonNull
  public final LinearLayout llProjectionSourceEllipsoid;

  @NonNull
  public final LinearLayout llProjectionTargetEllipsoid;

  @NonNull
  public final LinearLayout llProjectionType;

  @NonNull
  public final LinearLayout llProjectionVRms;

  @NonNull
  public final MaterialToolbar mtbProjection;

  @NonNull
  public final TextInputLayout tilProjectionDatumName;

  @NonNull
  public final TextInputLayout tilProjectionTestHeight;

  @NonNull
  public final TextInputLayout tilProjectionTestLatitude;

  @NonNull
  public final TextInputLayout tilProjectionTestLongitude;

  /**
   * The TextView fields are only exposed here; nothing in this class writes their text, so any
   * status or result shown in them comes from the caller.
   */
  @NonNull
  public final TextView tvProjectionGeoidStatus;

  @NonNull
  public final TextView tvProjectionHrmsStatus;

  @NonNull
  public final TextView tvProjectionName;

  @NonNull
  public final TextView tvProjectionSevenParamsStatus;

  @NonNull
  public final TextView tvProjectionSourceEllipsoid;

  @NonNull
  public final TextView tvProjectionTargetEllipsoid;

  @NonNull
  public final TextView tvProjectionTestHeightResult;

  @NonNull
  public final TextView tvProjectionTestLatitudeResult;

  @NonNull
  public final TextView tvProjectionTestLongitudeResult;

  @NonNull
  public final TextView tvProjectionVrmsStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the constructor call at the end of bind exactly: neighbouring
   * parameters often share a type (runs of LinearLayout, TextInputLayout and TextView), so a
   * swapped pair would still compile but wire the wrong view to a field.
   */
  private FragmentCurrentProjectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProjectionApply, @NonNull MaterialButton btnProjectionSave,
      @NonNull MaterialButton btnProjectionTest, @NonNull TextInputEditText etProjectionDatumName,
      @NonNull TextInputEditText etProjectionTestHeight,
      @NonNull TextInputEditText etProjectionTestLatitude,
      @NonNull TextInputEditText etProjectionTestLongitude,
      @NonNull LinearLayout llProjectionGeoid, @NonNull LinearLayout llProjectionHRms,
      @NonNull LinearLayout llProjectionSevenParams,
      @NonNull LinearLayout llProjectionSourceEllipsoid,
      @NonNull LinearLayout llProjectionTargetEllipsoid, @NonNull LinearLayout llProjectionType,
      @NonNull LinearLayout llProjectionVRms, @NonNull MaterialToolbar mtbProjection,
      @NonNull TextInputLayout tilProjectionDatumName,
      @NonNull TextInputLayout tilProjectionTestHeight,
      @NonNull TextInputLayout tilProjectionTestLatitude,
      @NonNull TextInputLayout tilProjectionTestLongitude,
      @NonNull TextView tvProjectionGeoidStatus, @NonNull TextView tvProjectionHrmsStatus,
      @NonNull TextView tvProjectionName, @NonNull TextView tvProjectionSevenParamsStatus,
      @NonNull TextView tvProjectionSourceEllipsoid,
      @NonNull TextView tvProjectionTargetEllipsoid,
      @NonNull TextView tvProjectionTestHeightResult,
      @NonNull TextView tvProjectionTestLatitudeResult,
      @NonNull TextView tvProjectionTestLongitudeResult,
      @NonNull TextView tvProjectionVrmsStatus) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.btnProjectionApply = btnProjectionApply;
    this.btnProjectionSave = btnProjectionSave;
    this.btnProjectionTest = btnProjectionTest;
    this.etProjectionDatumName = etProjectionDatumName;
    this.etProjectionTestHeight = etProjectionTestHeight;
    this.etProjectionTestLatitude = etProjectionTestLatitude;
    this.etProjectionTestLongitude = etProjectionTestLongitude;
    this.llProjectionGeoid = llProjectionGeoid;
    this.llProjectionHRms = llProjectionHRms;
    this.llProjectionSevenParams = llProjectionSevenParams;
    this.llProjectionSourceEllipsoid = llProjectionSourceEllipsoid;
    this.llProjectionTargetEllipsoid = llProjectionTargetEllipsoid;
    this.llProjectionType = llProjectionType;
    this.llProjectionVRms = llProjectionVRms;
    this.mtbProjection = mtbProjection;
    this.tilProjectionDatumName = tilProjectionDatumName;
    this.tilProjectionTestHeight = tilProjectionTestHeight;
    this.tilProjectionTestLatitude = tilProjectionTestLatitude;
    this.tilProjectionTestLongitude = tilProjectionTestLongitude;
    this.tvProjectionGeoidStatus = tvProjectionGeoidStatus;
    this.tvProjectionHrmsStatus = tvProjectionHrmsStatus;
    this.tvProjectionName = tvProjectionName;
    this.tvProjectionSevenParamsStatus = tvProjectionSevenParamsStatus;
    this.tvProjectionSourceEllipsoid = tvProjectionSourceEllipsoid;
    this.tvProjectionTargetEllipsoid = tvProjectionTargetEllipsoid;
    this.tvProjectionTestHeightResult = tvProjectionTestHeightResult;
    this.tvProjectionTestLatitudeResult = tvProjectionTestLatitudeResult;
    this.tvProjectionTestLongitudeResult = tvProjectionTestLongitudeResult;
    this.tvProjectionVrmsStatus = tvProjectionVrmsStatus;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the null parent is never dereferenced. With
   * no parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static FragmentCurrentProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false even when the caller asks to attach, so the
    // inflater returns the layout's own root rather than the parent, and bind needs that root.
    // Parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_current_projection, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root; if attachToParent
    // is true while parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks any required ID makes inflate throw rather
    // than return a partial binding.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required IDs, not only one inflated by this
   * class. Each findChildViewById call returns null when no matching view is found, and that null
   * is what ends the labelled block early.
   */
  @NonNull
  public static FragmentCurrentProjectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is declared outside the labelled block so it still holds the ID of the failed lookup
    // after a break, and the code after the block names that ID in the exception.
    missingId: {
      // Every step assigns id before its lookup, and this is what makes the error precise.
      // Example: if btn_projection_save is absent, the first lookup succeeds, id becomes
      // R.id.btn_projection_save, the second lookup returns null, and the break leaves id at that
      // value; none of the later lookups run.
      id = R.id.btn_projection_apply;
      MaterialButton btnProjectionApply = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectionApply == null) {
        break missingId;
      }

      id = R.id.btn_projection_save;
      MaterialButton btnProjectionSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectionSave == null) {
        break missingId;
      }

      id = R.id.btn_projection_test;
      MaterialButton btnProjectionTest = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectionTest == null) {
        break missingId;
      }

      id = R.id.et_projection_datum_name;
      TextInputEditText etProjectionDatumName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionDatumName == null) {
        break missingId;
      }

      id = R.id.et_projection_test_height;
      TextInputEditText etProjectionTestHeight = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionTestHeight == null) {
        break missingId;
      }

      id = R.id.et_projection_test_latitude;
      TextInputEditText etProjectionTestLatitude = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionTestLatitude == null) {
        break missingId;
      }

      id = R.id.et_projection_test_longitude;
      TextInputEditText etProjectionTestLongitude = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionTestLongitude == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.ll_projection_geoid;
      LinearLayout llProjectionGeoid = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionGeoid == null) {
        break missingId;
      }

      id = R.id.ll_projection_h_rms;
      LinearLayout llProjectionHRms = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionHRms == null) {
        break missingId;
      }

      id = R.id.ll_projection_seven_params;
      LinearLayout llProjectionSevenParams = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionSevenParams == null) {
        break missingId;
      }

      id = R.id.ll_projection_source_ellipsoid;
      LinearLayout llProjectionSourceEllipsoid = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionSourceEllipsoid == null) {
        break missingId;
      }

      id = R.id.ll_projection_target_ellipsoid;
      LinearLayout llProjectionTargetEllipsoid = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionTargetEllipsoid == null) {
        break missingId;
      }

      id = R.id.ll_projection_type;
      LinearLayout llProjectionType = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionType == null) {
        break missingId;
      }

      id = R.id.ll_projection_v_rms;
      LinearLayout llProjectionVRms = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionVRms == null) {
        break missingId;
      }

      id = R.id.mtb_projection;
      MaterialToolbar mtbProjection = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjection == null) {
        break missingId;
      }

      id = R.id.til_projection_datum_name;
      TextInputLayout tilProjectionDatumName = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionDatumName == null) {
        break missingId;
      }

      id = R.id.til_projection_test_height;
      TextInputLayout tilProjectionTestHeight = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionTestHeight == null) {
        break missingId;
      }

      id = R.id.til_projection_test_latitude;
      TextInputLayout tilProjectionTestLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionTestLatitude == null) {
        break missingId;
      }

      id = R.id.til_projection_test_longitude;
      TextInputLayout tilProjectionTestLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionTestLongitude == null) {
        break missingId;
      }

      // Adding a required view means adding a step of the same shape here, with id set first, then
      // adding the matching constructor parameter and field in the same position.
      id = R.id.tv_projection_geoid_status;
      TextView tvProjectionGeoidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionGeoidStatus == null) {
        break missingId;
      }

      id = R.id.tv_projection_hrms_status;
      TextView tvProjectionHrmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionHrmsStatus == null) {
        break missingId;
      }

      id = R.id.tv_projection_name;
      TextView tvProjectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionName == null) {
        break missingId;
      }

      id = R.id.tv_projection_seven_params_status;
      TextView tvProjectionSevenParamsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionSevenParamsStatus == null) {
        break missingId;
      }

      id = R.id.tv_projection_source_ellipsoid;
      TextView tvProjectionSourceEllipsoid = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionSourceEllipsoid == null) {
        break missingId;
      }

      id = R.id.tv_projection_target_ellipsoid;
      TextView tvProjectionTargetEllipsoid = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionTargetEllipsoid == null) {
        break missingId;
      }

      id = R.id.tv_projection_test_height_result;
      TextView tvProjectionTestHeightResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionTestHeightResult == null) {
        break missingId;
      }

      id = R.id.tv_projection_test_latitude_result;
      TextView tvProjectionTestLatitudeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionTestLatitudeResult == null) {
        break missingId;
      }

      id = R.id.tv_projection_test_longitude_result;
      TextView tvProjectionTestLongitudeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionTestLongitudeResult == null) {
        break missingId;
      }

      // This is the last lookup; passing its null check means every required view was found.
      id = R.id.tv_projection_vrms_status;
      TextView tvProjectionVrmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionVrmsStatus == null) {
        break missingId;
      }

      // Reached only when no break happened. The cast can still fail with ClassCastException if
      // the given root is not a ConstraintLayout, even though all children were found.
      return new FragmentCurrentProjectionBinding((ConstraintLayout) rootView, btnProjectionApply,
          btnProjectionSave, btnProjectionTest, etProjectionDatumName, etProjectionTestHeight,
          etProjectionTestLatitude, etProjectionTestLongitude, llProjectionGeoid, llProjectionHRms,
          llProjectionSevenParams, llProjectionSourceEllipsoid, llProjectionTargetEllipsoid,
          llProjectionType, llProjectionVRms, mtbProjection, tilProjectionDatumName,
          tilProjectionTestHeight, tilProjectionTestLatitude, tilProjectionTestLongitude,
          tvProjectionGeoidStatus, tvProjectionHrmsStatus, tvProjectionName,
          tvProjectionSevenParamsStatus, tvProjectionSourceEllipsoid, tvProjectionTargetEllipsoid,
          tvProjectionTestHeightResult, tvProjectionTestLatitudeResult,
          tvProjectionTestLongitudeResult, tvProjectionVrmsStatus);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable
    // package:type/entry form for the message, and throws Resources.NotFoundException if the id
    // has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and inflate get
    // either a complete binding or an exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
