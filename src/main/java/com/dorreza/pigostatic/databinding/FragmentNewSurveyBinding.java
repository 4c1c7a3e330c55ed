/*
 * Binds the views of the fragment_new_survey layout to typed fields, so callers can reach each one
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout and hands its root to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up each of the 35 child views by its R.id and passes them, with the root,
 * to the private constructor. If any view is absent, no instance is made and a
 * NullPointerException names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

import org.osmdroid.views.MapView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; an instance
 * holds only final view references and keeps no other state.
 */
public final class FragmentNewSurveyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from the matching R.id lookup
   * in bind. Its declared type has to match the view class used in the layout, or the lookup in
   * bind fails.
   */
  @NonNull
  public final AppCompatImageButton btnMainConnection;

  @NonNull
  public final ImageButton btnMainInfoAntennaEdit;

  @NonNull
  public final ImageButton btnSurveyInfoClose;

  @NonNull
  public final ConstraintLayout clMainConnection;

  @NonNull
  public final ConstraintLayout clSurveyCodesOverlays;

  @NonNull
  public final ConstraintLayout clSurveyCtrls;

  @NonNull
  public final ConstraintLayout clSurveyInfo;

  @NonNull
  public final ConstraintLayout clSurveyInfoCollapsed;

  @NonNull
  public final ConstraintLayout clSurveyPoint;

  @NonNull
  public final CircularProgressIndicator cpiSurveyPoint;

  @NonNull
  public final FloatingActionButton fabSurveyLayers;

  @NonNull
  public final FloatingActionButton fabSurveyLocationHome;

  @NonNull
  public final FloatingActionButton fabSurveyZoomIn;

  @NonNull
  public final FloatingActionButton fabSurveyZoomOut;

  @NonNull
  public final ImageView ivSurveyPointLogo;

  @NonNull
  public final LinearLayout llMainDeviceConnection;

  @NonNull
  public final LinearLayout llMainInfoAntennaHeight;

  @NonNull
  public final LinearLayout llSuveyInfoFull;

  /**
   * An osmdroid map, bound like the rest; bind treats it as required, as it does every other view
   * here.
   */
  @NonNull
  public final MapView mpSurvey;

  @NonNull
  public final RecyclerView rvSurveyCodesOverlay;

  @NonNull
  public final TextView tvMainConnectionAlt;

  @NonNull
  public final TextView tvMainConnectionDiff;

  @NonNull
  public final TextView tvMainConnectionDistances;

  @NonNull
  public final TextView tvMainConnectionFix;

  @NonNull
  public final TextView tvMainConnectionLat;

  @NonNull
  public final TextView tvMainConnectionLon;

  @NonNull
  public final TextView tvMainConnectionSats;

  @NonNull
  public final TextView tvMainConnectionSn;

  @NonNull
  public final TextView tvMainConnectionStream;

  @NonNull
  public final TextView tvMainInfoAntennaOffset;

  @NonNull
  public final TextView tvMainInfoCode;

  @NonNull
  public final TextView tvMainInfoLastPoint;

  @NonNull
  public final TextView tvMainInfoProjectName;

  @NonNull
  public final TextView tvSurveyCountdown;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSurveyCodesSlidePanel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind: many parameters share a type, so a
   * swap would still compile but wire the wrong view to a field.
   */
  private FragmentNewSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnMainConnection,
      @NonNull ImageButton btnMainInfoAntennaEdit, @NonNull ImageButton btnSurveyInfoClose,
      @NonNull ConstraintLayout clMainConnection, @NonNull ConstraintLayout clSurveyCodesOverlays,
      @NonNull ConstraintLayout clSurveyCtrls, @NonNull ConstraintLayout clSurveyInfo,
      @NonNull ConstraintLayout clSurveyInfoCollapsed, @NonNull ConstraintLayout clSurveyPoint,
      @NonNull CircularProgressIndicator cpiSurveyPoint,
      @NonNull FloatingActionButton fabSurveyLayers,
      @NonNull FloatingActionButton fabSurveyLocationHome,
      @NonNull FloatingActionButton fabSurveyZoomIn,
      @NonNull FloatingActionButton fabSurveyZoomOut, @NonNull ImageView ivSurveyPointLogo,
      @NonNull LinearLayout llMainDeviceConnection, @NonNull LinearLayout llMainInfoAntennaHeight,
      @NonNull LinearLayout llSuveyInfoFull, @NonNull MapView mpSurvey,
      @NonNull RecyclerView rvSurveyCodesOverlay, @NonNull TextView tvMainConnectionAlt,
      @NonNull TextView tvMainConnectionDiff, @NonNull TextView tvMainConnectionDistances,
      @NonNull TextView tvMainConnectionFix, @NonNull TextView tvMainConnectionLat,
      @NonNull TextView tvMainConnectionLon, @NonNull TextView tvMainConnectionSats,
      @NonNull TextView tvMainConnectionSn, @NonNull TextView tvMainConnectionStream,
      @NonNull TextView tvMainInfoAntennaOffset, @NonNull TextView tvMainInfoCode,
      @NonNull TextView tvMainInfoLastPoint, @NonNull TextView tvMainInfoProjectName,
      @NonNull TextView tvSurveyCountdown, @NonNull View vSurveyCodesSlidePanel) {
    // Plain assignments with no checks; the non-null guarantee of every field rests on bind.
    this.rootView = rootView;
    this.btnMainConnection = btnMainConnection;
    this.btnMainInfoAntennaEdit = btnMainInfoAntennaEdit;
    this.btnSurveyInfoClose = btnSurveyInfoClose;
    this.clMainConnection = clMainConnection;
    this.clSurveyCodesOverlays = clSurveyCodesOverlays;
    this.clSurveyCtrls = clSurveyCtrls;
    this.clSurveyInfo = clSurveyInfo;
    this.clSurveyInfoCollapsed = clSurveyInfoCollapsed;
    this.clSurveyPoint = clSurveyPoint;
    this.cpiSurveyPoint = cpiSurveyPoint;
    this.fabSurveyLayers = fabSurveyLayers;
    this.fabSurveyLocationHome = fabSurveyLocationHome;
    this.fabSurveyZoomIn = fabSurveyZoomIn;
    this.fabSurveyZoomOut = fabSurveyZoomOut;
    this.ivSurveyPointLogo = ivSurveyPointLogo;
    this.llMainDeviceConnection = llMainDeviceConnection;
    this.llMainInfoAntennaHeight = llMainInfoAntennaHeight;
    this.llSuveyInfoFull = llSuveyInfoFull;
    this.mpSurvey = mpSurvey;
    this.rvSurveyCodesOverlay = rvSurveyCodesOverlay;
    this.tvMainConnectionAlt = tvMainConnectionAlt;
    this.tvMainConnectionDiff = tvMainConnectionDiff;
    this.tvMainConnectionDistances = tvMainConnectionDistances;
    this.tvMainConnectionFix = tvMainConnectionFix;
    this.tvMainConnectionLat = tvMainConnectionLat;
    this.tvMainConnectionLon = tvMainConnectionLon;
    this.tvMainConnectionSats = tvMainConnectionSats;
    this.tvMainConnectionSn = tvMainConnectionSn;
    this.tvMainConnectionStream = tvMainConnectionStream;
    this.tvMainInfoAntennaOffset = tvMainInfoAntennaOffset;
    this.tvMainInfoCode = tvMainInfoCode;
    this.tvMainInfoLastPoint = tvMainInfoLastPoint;
    this.tvMainInfoProjectName = tvMainInfoProjectName;
    this.tvSurveyCountdown = tvSurveyCountdown;
    this.vSurveyCodesSlidePanel = vSurveyCodesSlidePanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, so every call gives the same object and nothing is looked up
    // again.
    return rootView;
  }

  @NonNull
  public static FragmentNewSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the new tree gets no layout params from a container
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when the caller asked to attach, so the call returns the
    // layout's own root rather than parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_new_survey, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true needs a non-null parent,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree inflated from fragment_new_survey, whether built by inflate or by other
   * code. rootView must be a ConstraintLayout, or the cast before the constructor call throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentNewSurveyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    // The labeled block lets a single break skip the constructor call and reach the error path. id
    // always holds the last id tried, so after a break it is the one that failed. Example: if
    // btn_main_connection and btn_main_info_antenna_edit are found but btn_survey_info_close is
    // not, id equals R.id.btn_survey_info_close at the break.
    missingId: {
      // Lookups run in alphabetical order of id name, the same order as the fields. This order
      // only decides which id is reported when several views are missing.
      id = R.id.btn_main_connection;
      // findChildViewById is generic, so its result is cast to the declared type without an
      // explicit check. If the view with this id is of another class, a ClassCastException is
      // raised on this assignment.
      AppCompatImageButton btnMainConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnMainConnection == null) {
        break missingId;
      }

      id = R.id.btn_main_info_antenna_edit;
      ImageButton btnMainInfoAntennaEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMainInfoAntennaEdit == null) {
        break missingId;
      }

      id = R.id.btn_survey_info_close;
      ImageButton btnSurveyInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyInfoClose == null) {
        break missingId;
      }

      id = R.id.cl_main_connection;
      ConstraintLayout clMainConnection = ViewBindings.findChildViewById(rootView, id);
      if (clMainConnection == null) {
        break missingId;
      }

      id = R.id.cl_survey_codes_overlays;
      ConstraintLayout clSurveyCodesOverlays = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyCodesOverlays == null) {
        break missingId;
      }

      id = R.id.cl_survey_ctrls;
      ConstraintLayout clSurveyCtrls = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyCtrls == null) {
        break missingId;
      }

      id = R.id.cl_survey_info;
      ConstraintLayout clSurveyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyInfo == null) {
        break missingId;
      }

      id = R.id.cl_survey_info_collapsed;
      ConstraintLayout clSurveyInfoCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyInfoCollapsed == null) {
        break missingId;
      }

      id = R.id.cl_survey_point;
      ConstraintLayout clSurveyPoint = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyPoint == null) {
        break missingId;
      }

      id = R.id.cpi_survey_point;
      CircularProgressIndicator cpiSurveyPoint = ViewBindings.findChildViewById(rootView, id);
      if (cpiSurveyPoint == null) {
        break missingId;
      }

      id = R.id.fab_survey_layers;
      FloatingActionButton fabSurveyLayers = ViewBindings.findChildViewById(rootView, id);
      if (fabSurveyLayers == null) {
        break missingId;
      }

      id = R.id.fab_survey_location_home;
      FloatingActionButton fabSurveyLocationHome = ViewBindings.findChildViewById(rootView, id);
      if (fabSurveyLocationHome == null) {
        break missingId;
      }

      id = R.id.fab_survey_zoom_in;
      FloatingActionButton fabSurveyZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (fabSurveyZoomIn == null) {
        break missingId;
      }

      id = R.id.fab_survey_zoom_out;
      FloatingActionButton fabSurveyZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (fabSurveyZoomOut == null) {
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

      id = R.id.ll_main_info_antenna_height;
      LinearLayout llMainInfoAntennaHeight = ViewBindings.findChildViewById(rootView, id);
      if (llMainInfoAntennaHeight == null) {
        break missingId;
      }

      id = R.id.ll_suvey_info_full;
      LinearLayout llSuveyInfoFull = ViewBindings.findChildViewById(rootView, id);
      if (llSuveyInfoFull == null) {
        break missingId;
      }

      id = R.id.mp_survey;
      // Required like every other lookup: no view in this binding is optional, so a tree from this
      // layout without the map makes bind throw.
      MapView mpSurvey = ViewBindings.findChildViewById(rootView, id);
      if (mpSurvey == null) {
        break missingId;
      }

      id = R.id.rv_survey_codes_overlay;
      RecyclerView rvSurveyCodesOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyCodesOverlay == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_alt;
      TextView tvMainConnectionAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionAlt == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_diff;
      TextView tvMainConnectionDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionDiff == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_distances;
      TextView tvMainConnectionDistances = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionDistances == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_fix;
      TextView tvMainConnectionFix = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionFix == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_lat;
      TextView tvMainConnectionLat = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionLat == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_lon;
      TextView tvMainConnectionLon = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionLon == null) {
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

      id = R.id.tv_main_info_antenna_offset;
      TextView tvMainInfoAntennaOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInfoAntennaOffset == null) {
        break missingId;
      }

      id = R.id.tv_main_info_code;
      TextView tvMainInfoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_main_info_last_point;
      TextView tvMainInfoLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInfoLastPoint == null) {
        break missingId;
      }

      id = R.id.tv_main_info_project_name;
      TextView tvMainInfoProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainInfoProjectName == null) {
        break missingId;
      }

      id = R.id.tv_survey_countdown;
      TextView tvSurveyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCountdown == null) {
        break missingId;
      }

      id = R.id.v_survey_codes_slide_panel;
      // Looked up as a plain View, so a view of any class with this id passes the check.
      View vSurveyCodesSlidePanel = ViewBindings.findChildViewById(rootView, id);
      if (vSurveyCodesSlidePanel == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null, so every constructor argument is a
      // real view.
      return new FragmentNewSurveyBinding((ConstraintLayout) rootView, btnMainConnection,
          btnMainInfoAntennaEdit, btnSurveyInfoClose, clMainConnection, clSurveyCodesOverlays,
          clSurveyCtrls, clSurveyInfo, clSurveyInfoCollapsed, clSurveyPoint, cpiSurveyPoint,
          fabSurveyLayers, fabSurveyLocationHome, fabSurveyZoomIn, fabSurveyZoomOut, ivSurveyPointLogo,
          llMainDeviceConnection, llMainInfoAntennaHeight, llSuveyInfoFull, mpSurvey,
          rvSurveyCodesOverlay, tvMainConnectionAlt, tvMainConnectionDiff, tvMainConnectionDistances,
          tvMainConnectionFix, tvMainConnectionLat, tvMainConnectionLon, tvMainConnectionSats,
          tvMainConnectionSn, tvMainConnectionStream, tvMainInfoAntennaOffset, tvMainInfoCode,
          tvMainInfoLastPoint, tvMainInfoProjectName, tvSurveyCountdown, vSurveyCodesSlidePanel);
    }
    // The id always comes from R.id here, so it has a resource name. The name looks like
    // "com.dorreza.pigostatic:id/mp_survey", which points to the exact layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so a missing view shows up at once rather than later when a field is
    // first used; the message ends with the resource name found on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
