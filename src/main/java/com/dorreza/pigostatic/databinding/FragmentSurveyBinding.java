/*
 * Holds typed references to the views of the fragment_survey layout, so callers can reach each
 * view without looking it up by id. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by id in a fixed order and gives them
 * all to the private constructor, which is called nowhere else. Every field of a built instance
 * therefore refers to a view that was present when bind ran. A missing id stops binding with a
 * NullPointerException, and a root that is not a ConstraintLayout fails the cast in bind.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

import org.osmdroid.views.MapView;

public final class FragmentSurveyBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts its argument to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvSurveyCode;

  @NonNull
  public final AppCompatImageButton btnMainConnection;

  @NonNull
  public final ImageButton btnMainConnectionHeightOffsetEdit;

  @NonNull
  public final MaterialButton btnSurveyCodeAction;

  @NonNull
  public final ImageButton btnSurveyCodeList;

  @NonNull
  public final ConstraintLayout clSurveyCode;

  @NonNull
  public final ConstraintLayout clSurveyCodesOverlays;

  @NonNull
  public final ConstraintLayout clSurveyCtrls;

  @NonNull
  public final ConstraintLayout clSurveyInfo;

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
  public final LinearLayout llMainConnectionHeightOffset;

  @NonNull
  public final LinearLayout llMainConnectionInfo;

  /**
   * An osmdroid MapView found like any other view; this class only holds the reference and does no
   * map setup of its own.
   */
  @NonNull
  public final MapView mpSurvey;

  @NonNull
  public final RecyclerView rvSurveyCodesOverlay;

  @NonNull
  public final TextInputLayout tilSurveyCode;

  @NonNull
  public final TextView tvMainConnectionAlt;

  @NonNull
  public final TextView tvMainConnectionDiffAge;

  @NonNull
  public final TextView tvMainConnectionDistance;

  @NonNull
  public final TextView tvMainConnectionFix;

  @NonNull
  public final TextView tvMainConnectionHeightOffset;

  @NonNull
  public final TextView tvMainConnectionLastPoint;

  @NonNull
  public final TextView tvMainConnectionLat;

  @NonNull
  public final TextView tvMainConnectionLon;

  @NonNull
  public final TextView tvMainConnectionProject;

  @NonNull
  public final TextView tvMainConnectionSn;

  @NonNull
  public final TextView tvMainDistanceTitle;

  @NonNull
  public final TextView tvSurveyCountdown;

  /**
   * Declared as plain View, so any view class under this id is accepted and callers get no
   * narrower type.
   */
  @NonNull
  public final View vSurveyCodesSlidePanel;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the same order
   * as the field list.
   */
  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvSurveyCode, @NonNull AppCompatImageButton btnMainConnection,
      @NonNull ImageButton btnMainConnectionHeightOffsetEdit,
      @NonNull MaterialButton btnSurveyCodeAction, @NonNull ImageButton btnSurveyCodeList,
      @NonNull ConstraintLayout clSurveyCode, @NonNull ConstraintLayout clSurveyCodesOverlays,
      @NonNull ConstraintLayout clSurveyCtrls, @NonNull ConstraintLayout clSurveyInfo,
      @NonNull ConstraintLayout clSurveyPoint, @NonNull CircularProgressIndicator cpiSurveyPoint,
      @NonNull FloatingActionButton fabSurveyLayers,
      @NonNull FloatingActionButton fabSurveyLocationHome,
      @NonNull FloatingActionButton fabSurveyZoomIn, @NonNull FloatingActionButton fabSurveyZoomOut,
      @NonNull ImageView ivSurveyPointLogo,
      @NonNull LinearLayout llMainConnectionHeightOffset,
      @NonNull LinearLayout llMainConnectionInfo, @NonNull MapView mpSurvey,
      @NonNull RecyclerView rvSurveyCodesOverlay, @NonNull TextInputLayout tilSurveyCode,
      @NonNull TextView tvMainConnectionAlt, @NonNull TextView tvMainConnectionDiffAge,
      @NonNull TextView tvMainConnectionDistance, @NonNull TextView tvMainConnectionFix,
      @NonNull TextView tvMainConnectionHeightOffset, @NonNull TextView tvMainConnectionLastPoint,
      @NonNull TextView tvMainConnectionLat, @NonNull TextView tvMainConnectionLon,
      @NonNull TextView tvMainConnectionProject, @NonNull TextView tvMainConnectionSn,
      @NonNull TextView tvMainDistanceTitle, @NonNull TextView tvSurveyCountdown,
      @NonNull View vSurveyCodesSlidePanel) {
    // No null checks here, because bind has already rejected every null before calling.
    this.rootView = rootView;
    this.atvSurveyCode = atvSurveyCode;
    this.btnMainConnection = btnMainConnection;
    this.btnMainConnectionHeightOffsetEdit = btnMainConnectionHeightOffsetEdit;
    this.btnSurveyCodeAction = btnSurveyCodeAction;
    this.btnSurveyCodeList = btnSurveyCodeList;
    this.clSurveyCode = clSurveyCode;
    this.clSurveyCodesOverlays = clSurveyCodesOverlays;
    this.clSurveyCtrls = clSurveyCtrls;
    this.clSurveyInfo = clSurveyInfo;
    this.clSurveyPoint = clSurveyPoint;
    this.cpiSurveyPoint = cpiSurveyPoint;
    this.fabSurveyLayers = fabSurveyLayers;
    this.fabSurveyLocationHome = fabSurveyLocationHome;
    this.fabSurveyZoomIn = fabSurveyZoomIn;
    this.fabSurveyZoomOut = fabSurveyZoomOut;
    this.ivSurveyPointLogo = ivSurveyPointLogo;
    this.llMainConnectionHeightOffset = llMainConnectionHeightOffset;
    this.llMainConnectionInfo = llMainConnectionInfo;
    this.mpSurvey = mpSurvey;
    this.rvSurveyCodesOverlay = rvSurveyCodesOverlay;
    this.tilSurveyCode = tilSurveyCode;
    this.tvMainConnectionAlt = tvMainConnectionAlt;
    this.tvMainConnectionDiffAge = tvMainConnectionDiffAge;
    this.tvMainConnectionDistance = tvMainConnectionDistance;
    this.tvMainConnectionFix = tvMainConnectionFix;
    this.tvMainConnectionHeightOffset = tvMainConnectionHeightOffset;
    this.tvMainConnectionLastPoint = tvMainConnectionLastPoint;
    this.tvMainConnectionLat = tvMainConnectionLat;
    this.tvMainConnectionLon = tvMainConnectionLon;
    this.tvMainConnectionProject = tvMainConnectionProject;
    this.tvMainConnectionSn = tvMainConnectionSn;
    this.tvMainDistanceTitle = tvMainDistanceTitle;
    this.tvSurveyCountdown = tvSurveyCountdown;
    this.vSurveyCodesSlidePanel = vSurveyCodesSlidePanel;
  }

  /**
   * Returns the view given to bind, the top of the layout; callers attach or return this view
   * rather than any child field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout parameters on the layout's top element are not resolved against
   * a container and the root stays unattached.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; with a null parent the call fails with a
   * NullPointerException at parent.addView.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches. Passing parent still lets the root's layout parameters be
    // built for that container.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout, so bind
      // receives the right view.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required id is missing the exception is thrown while
    // the root is already added to parent, and it stays there.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. Each lookup's type comes from the
   * variable it is assigned to, so a view with the right id but an unrelated class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is ever
      // reported. If both atv_survey_code and mp_survey are absent, the error names
      // atv_survey_code.
      id = R.id.atv_survey_code;
      AutoCompleteTextView atvSurveyCode = ViewBindings.findChildViewById(rootView, id);
      if (atvSurveyCode == null) {
        // Leaves the labeled block and skips the return below, with id still equal to
        // R.id.atv_survey_code.
        break missingId;
      }

      id = R.id.btn_main_connection;
      AppCompatImageButton btnMainConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnMainConnection == null) {
        break missingId;
      }

      id = R.id.btn_main_connection_height_offset_edit;
      ImageButton btnMainConnectionHeightOffsetEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMainConnectionHeightOffsetEdit == null) {
        break missingId;
      }

      id = R.id.btn_survey_code_action;
      MaterialButton btnSurveyCodeAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyCodeAction == null) {
        break missingId;
      }

      id = R.id.btn_survey_code_list;
      ImageButton btnSurveyCodeList = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyCodeList == null) {
        break missingId;
      }

      id = R.id.cl_survey_code;
      ConstraintLayout clSurveyCode = ViewBindings.findChildViewById(rootView, id);
      if (clSurveyCode == null) {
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

      id = R.id.ll_main_connection_height_offset;
      LinearLayout llMainConnectionHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (llMainConnectionHeightOffset == null) {
        break missingId;
      }

      id = R.id.ll_main_connection_info;
      LinearLayout llMainConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainConnectionInfo == null) {
        break missingId;
      }

      id = R.id.mp_survey;
      MapView mpSurvey = ViewBindings.findChildViewById(rootView, id);
      if (mpSurvey == null) {
        break missingId;
      }

      id = R.id.rv_survey_codes_overlay;
      RecyclerView rvSurveyCodesOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveyCodesOverlay == null) {
        break missingId;
      }

      id = R.id.til_survey_code;
      TextInputLayout tilSurveyCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSurveyCode == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_alt;
      TextView tvMainConnectionAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionAlt == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_diff_age;
      TextView tvMainConnectionDiffAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionDiffAge == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_distance;
      TextView tvMainConnectionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionDistance == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_fix;
      TextView tvMainConnectionFix = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionFix == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_height_offset;
      TextView tvMainConnectionHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionHeightOffset == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_last_point;
      TextView tvMainConnectionLastPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionLastPoint == null) {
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

      id = R.id.tv_main_connection_project;
      TextView tvMainConnectionProject = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionProject == null) {
        break missingId;
      }

      id = R.id.tv_main_connection_sn;
      TextView tvMainConnectionSn = ViewBindings.findChildViewById(rootView, id);
      if (tvMainConnectionSn == null) {
        break missingId;
      }

      id = R.id.tv_main_distance_title;
      TextView tvMainDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_survey_countdown;
      TextView tvSurveyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyCountdown == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every earlier lookup found its
      // view.
      id = R.id.v_survey_codes_slide_panel;
      View vSurveyCodesSlidePanel = ViewBindings.findChildViewById(rootView, id);
      if (vSurveyCodesSlidePanel == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though all children were found.
      return new FragmentSurveyBinding((ConstraintLayout) rootView, atvSurveyCode, btnMainConnection,
          btnMainConnectionHeightOffsetEdit, btnSurveyCodeAction, btnSurveyCodeList, clSurveyCode,
          clSurveyCodesOverlays, clSurveyCtrls, clSurveyInfo, clSurveyPoint, cpiSurveyPoint,
          fabSurveyLayers, fabSurveyLocationHome, fabSurveyZoomIn, fabSurveyZoomOut,
          ivSurveyPointLogo, llMainConnectionHeightOffset, llMainConnectionInfo, mpSurvey,
          rvSurveyCodesOverlay, tilSurveyCode, tvMainConnectionAlt, tvMainConnectionDiffAge,
          tvMainConnectionDistance, tvMainConnectionFix, tvMainConnectionHeightOffset,
          tvMainConnectionLastPoint, tvMainConnectionLat, tvMainConnectionLon,
          tvMainConnectionProject, tvMainConnectionSn, tvMainDistanceTitle, tvSurveyCountdown,
          vSurveyCodesSlidePanel);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // returns the "package:type/entry" form, for example
    // "com.dorreza.pigostatic:id/mp_survey". The local name missingId does not clash with
    // the label, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a layout that lacks
    // any required id fails at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
