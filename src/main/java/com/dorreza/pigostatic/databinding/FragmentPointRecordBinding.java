/*
 * Gives typed access to the views of the fragment_point_record layout: a toolbar, buttons,
 * grouping ConstraintLayouts, a circular progress indicator, an image, a linear layout, many
 * TextViews and a nested ViewDeviceBinding for an included sub-layout. Both inflate methods end in
 * bind. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name; otherwise it hands every view to the private
 * constructor. An instance is therefore only built with all its views present, and its final
 * fields never change afterwards.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

/**
 * Implementing ViewBinding lets code that holds any binding reach the inflated tree through
 * getRoot; every field below is final and is set only by the constructor.
 */
public final class FragmentPointRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCloseObject;

  @NonNull
  public final ImageButton btnHomePointCode;

  @NonNull
  public final ImageButton btnHomePositionOffset;

  /**
   * Declared as AppCompatImageButton, a subclass of ImageButton, unlike the two ImageButton fields
   * above; bind looks it up with that narrower type.
   */
  @NonNull
  public final AppCompatImageButton btnMainConnection;

  /**
   * The four cl fields are ConstraintLayout groups inside the root; bind requires each of them
   * just as it requires the leaf views.
   */
  @NonNull
  public final ConstraintLayout clHomePoint;

  @NonNull
  public final ConstraintLayout clHomePosition;

  @NonNull
  public final ConstraintLayout clMainConnection;

  @NonNull
  public final ConstraintLayout clSurveyPoint;

  /**
   * Like every other child, this progress indicator must exist in the layout even when it is
   * hidden, because bind treats a null lookup as fatal and visibility does not affect the lookup.
   */
  @NonNull
  public final CircularProgressIndicator cpiSurveyPoint;

  @NonNull
  public final ImageView ivSurveyPointLogo;

  @NonNull
  public final LinearLayout llMainDeviceConnection;

  @NonNull
  public final MaterialToolbar mtbPointsRecord;

  /**
   * The fields from here on are declared as plain TextView, so any TextView subclass placed under
   * these ids also binds.
   */
  @NonNull
  public final TextView tvHomePointCode;

  @NonNull
  public final TextView tvHomePointCodeType;

  @NonNull
  public final TextView tvHomePointLast;

  @NonNull
  public final TextView tvHomePointProject;

  @NonNull
  public final TextView tvHomePosition2dDist;

  @NonNull
  public final TextView tvHomePositionAlt;

  @NonNull
  public final TextView tvHomePositionAltTitle;

  @NonNull
  public final TextView tvHomePositionH;

  @NonNull
  public final TextView tvHomePositionLat;

  @NonNull
  public final TextView tvHomePositionLatTitle;

  @NonNull
  public final TextView tvHomePositionLon;

  @NonNull
  public final TextView tvHomePositionLonTitle;

  @NonNull
  public final TextView tvHomePositionZDist;

  @NonNull
  public final TextView tvMainConnectionDiff;

  @NonNull
  public final TextView tvMainConnectionFix;

  @NonNull
  public final TextView tvMainConnectionSats;

  @NonNull
  public final TextView tvMainConnectionSn;

  @NonNull
  public final TextView tvMainConnectionStream;

  @NonNull
  public final TextView tvSurveyCountdown;

  /**
   * Holds a ViewDeviceBinding that ViewDeviceBinding.bind built from the view found under
   * v_points_record_connection, not that View itself; the included layout's views are reached
   * through this nested binding.
   */
  @NonNull
  public final ViewDeviceBinding vPointsRecordConnection;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; the parameter
   * order must match the argument list at the end of bind, and because many parameters share the
   * TextView type, a swapped pair would still compile but would point fields at the wrong views.
   */
  private FragmentPointRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCloseObject, @NonNull ImageButton btnHomePointCode,
      @NonNull ImageButton btnHomePositionOffset, @NonNull AppCompatImageButton btnMainConnection,
      @NonNull ConstraintLayout clHomePoint, @NonNull ConstraintLayout clHomePosition,
      @NonNull ConstraintLayout clMainConnection, @NonNull ConstraintLayout clSurveyPoint,
      @NonNull CircularProgressIndicator cpiSurveyPoint, @NonNull ImageView ivSurveyPointLogo,
      @NonNull LinearLayout llMainDeviceConnection, @NonNull MaterialToolbar mtbPointsRecord,
      @NonNull TextView tvHomePointCode, @NonNull TextView tvHomePointCodeType,
      @NonNull TextView tvHomePointLast, @NonNull TextView tvHomePointProject,
      @NonNull TextView tvHomePosition2dDist, @NonNull TextView tvHomePositionAlt,
      @NonNull TextView tvHomePositionAltTitle, @NonNull TextView tvHomePositionH,
      @NonNull TextView tvHomePositionLat, @NonNull TextView tvHomePositionLatTitle,
      @NonNull TextView tvHomePositionLon, @NonNull TextView tvHomePositionLonTitle,
      @NonNull TextView tvHomePositionZDist, @NonNull TextView tvMainConnectionDiff,
      @NonNull TextView tvMainConnectionFix, @NonNull TextView tvMainConnectionSats,
      @NonNull TextView tvMainConnectionSn, @NonNull TextView tvMainConnectionStream,
      @NonNull TextView tvSurveyCountdown, @NonNull ViewDeviceBinding vPointsRecordConnection) {
    this.rootView = rootView;
    this.btnCloseObject = btnCloseObject;
    this.btnHomePointCode = btnHomePointCode;
    this.btnHomePositionOffset = btnHomePositionOffset;
    this.btnMainConnection = btnMainConnection;
    this.clHomePoint = clHomePoint;
    this.clHomePosition = clHomePosition;
    this.clMainConnection = clMainConnection;
    this.clSurveyPoint = clSurveyPoint;
    this.cpiSurveyPoint = cpiSurveyPoint;
    this.ivSurveyPointLogo = ivSurveyPointLogo;
    this.llMainDeviceConnection = llMainDeviceConnection;
    this.mtbPointsRecord = mtbPointsRecord;
    this.tvHomePointCode = tvHomePointCode;
    this.tvHomePointCodeType = tvHomePointCodeType;
    this.tvHomePointLast = tvHomePointLast;
    this.tvHomePointProject = tvHomePointProject;
    this.tvHomePosition2dDist = tvHomePosition2dDist;
    this.tvHomePositionAlt = tvHomePositionAlt;
    this.tvHomePositionAltTitle = tvHomePositionAltTitle;
    this.tvHomePositionH = tvHomePositionH;
    this.tvHomePositionLat = tvHomePositionLat;
    this.tvHomePositionLatTitle = tvHomePositionLatTitle;
    this.tvHomePositionLon = tvHomePositionLon;
    this.tvHomePositionLonTitle = tvHomePositionLonTitle;
    this.tvHomePositionZDist = tvHomePositionZDist;
    this.tvMainConnectionDiff = tvMainConnectionDiff;
    this.tvMainConnectionFix = tvMainConnectionFix;
    this.tvMainConnectionSats = tvMainConnectionSats;
    this.tvMainConnectionSn = tvMainConnectionSn;
    this.tvMainConnectionStream = tvMainConnectionStream;
    this.tvSurveyCountdown = tvSurveyCountdown;
    this.vPointsRecordConnection = vPointsRecordConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout parameters; the
    // manual addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root may already be
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPointRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is shared by every step: each lookup first stores its id here, so a break out of the
    // labelled block leaves the id of the failing view for the error message below.
    missingId: {
      // Ids are checked in alphabetical order of their names, which matches the constructor
      // parameters; when several children are missing, only the first in this order is reported.
      id = R.id.btn_close_object;
      MaterialButton btnCloseObject = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseObject == null) {
        break missingId;
      }

      id = R.id.btn_home_point_code;
      ImageButton btnHomePointCode = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePointCode == null) {
        break missingId;
      }

      id = R.id.btn_home_position_offset;
      ImageButton btnHomePositionOffset = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePositionOffset == null) {
        break missingId;
      }

      id = R.id.btn_main_connection;
      // findChildViewById takes its return type from this declaration, so a view of another class
      // under this id fails with ClassCastException at the assignment instead of reaching the null
      // check.
      AppCompatImageButton btnMainConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnMainConnection == null) {
        break missingId;
      }

      id = R.id.cl_home_point;
      ConstraintLayout clHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (clHomePoint == null) {
        break missingId;
      }

      id = R.id.cl_home_position;
      ConstraintLayout clHomePosition = ViewBindings.findChildViewById(rootView, id);
      if (clHomePosition == null) {
        break missingId;
      }

      id = R.id.cl_main_connection;
      ConstraintLayout clMainConnection = ViewBindings.findChildViewById(rootView, id);
      if (clMainConnection == null) {
        break missingId;
      }

      id = R.id.cl_survey_point;
      ConstraintLayout clSurveyPoint = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyPoint == null) {
        break missingId;
      }

      id = R.id.cpi_survey_point;
      // findChildViewById searches beneath rootView, so views nested inside the cl groups are
      // found in the same way as direct children.
      CircularProgressIndicator cpiSurveyPoint = ViewBindings.findChildViewById(rootView, id);
      if (cpiSurveyPoint == null) {
        break missingId;
      }

      id = R.id.iv_survey_point_logo;
      ImageView ivSurveyPointLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyPointLogo == null) {
        break missingId;
      }

      id = R.id.ll_main_device_connection;
      LinearLayout llMainDeviceConnection = ViewBindings.findChildViewById(rootView, id);
      if (llMainDeviceConnection == null) {
        break missingId;
      }

      id = R.id.mtb_points_record;
      MaterialToolbar mtbPointsRecord = ViewBindings.findChildViewById(rootView, id);
      if (mtbPointsRecord == null) {
        break missingId;
      }

      id = R.id.tv_home_point_code;
      TextView tvHomePointCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePointCode == null) {
        break missingId;
      }

      id = R.id.tv_home_point_code_type;
      TextView tvHomePointCodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePointCodeType == null) {
        break missingId;
      }

      id = R.id.tv_home_point_last;
      TextView tvHomePointLast = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePointLast == null) {
        break missingId;
      }

      id = R.id.tv_home_point_project;
      TextView tvHomePointProject = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePointProject == null) {
        break missingId;
      }

      id = R.id.tv_home_position_2d_dist;
      TextView tvHomePosition2dDist = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePosition2dDist == null) {
        break missingId;
      }

      id = R.id.tv_home_position_alt;
      TextView tvHomePositionAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionAlt == null) {
        break missingId;
      }

      id = R.id.tv_home_position_alt_title;
      TextView tvHomePositionAltTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionAltTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_position_h;
      TextView tvHomePositionH = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionH == null) {
        break missingId;
      }

      id = R.id.tv_home_position_lat;
      TextView tvHomePositionLat = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionLat == null) {
        break missingId;
      }

      id = R.id.tv_home_position_lat_title;
      TextView tvHomePositionLatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionLatTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_position_lon;
      TextView tvHomePositionLon = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionLon == null) {
        break missingId;
      }

      id = R.id.tv_home_position_lon_title;
      TextView tvHomePositionLonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionLonTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_position_z_dist;
      TextView tvHomePositionZDist = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePositionZDist == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_diff;
      TextView tvMainConnectionDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionDiff == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_fix;
      TextView tvMainConnectionFix = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionFix == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_sats;
      TextView tvMainConnectionSats = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionSats == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_sn;
      TextView tvMainConnectionSn = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionSn == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_stream;
      TextView tvMainConnectionStream = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionStream == null) {
        break missingId;
      }

      id = R.id.tv_survey_countdown;
      TextView tvSurveyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCountdown == null) {
        break missingId;
      }

      id = R.id.v_points_record_connection;
      // Looked up as a plain View, so no cast to a specific widget happens at this step.
      View vPointsRecordConnection = ViewBindings.findChildViewById(rootView, id);
      if (vPointsRecordConnection == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes, and any exception it throws leaves
      // this method without constructing the outer binding.
      ViewDeviceBinding vPointsRecordConnectionBinding = ViewDeviceBinding.bind(vPointsRecordConnection);

      // rootView is cast to ConstraintLayout only here, after all lookups; a root of another class
      // throws ClassCastException at this point even though every child was found.
      return new FragmentPointRecordBinding((ConstraintLayout) rootView, btnCloseObject,
          btnHomePointCode, btnHomePositionOffset, btnMainConnection, clHomePoint, clHomePosition,
          clMainConnection, clSurveyPoint, cpiSurveyPoint, ivSurveyPointLogo, llMainDeviceConnection,
          mtbPointsRecord, tvHomePointCode, tvHomePointCodeType, tvHomePointLast, tvHomePointProject,
          tvHomePosition2dDist, tvHomePositionAlt, tvHomePositionAltTitle, tvHomePositionH,
          tvHomePositionLat, tvHomePositionLatTitle, tvHomePositionLon, tvHomePositionLonTitle,
          tvHomePositionZDist, tvMainConnectionDiff, tvMainConnectionFix, tvMainConnectionSats,
          tvMainConnectionSn, tvMainConnectionStream, tvSurveyCountdown,
          vPointsRecordConnectionBinding);
    }
    // Reached only through a break; getResourceName turns the stored int id into its
    // package:type/name string for the message, and a NullPointerException is thrown instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
