/*
 * Connects the views of the dialog_ref_station layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind finds each of the 32 child views by id in a fixed order. It calls the private constructor
 * only when every lookup has succeeded, so a created binding never holds a null field. The first
 * id that cannot be found stops the lookups and ends in a NullPointerException that names that id.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

/**
 * Each field is final and is set once by the constructor, so a binding keeps the references found
 * when bind ran, one per looked-up view plus the root.
 */
public final class DialogRefStationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * view it was given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivRefStationInfoClose;

  @NonNull
  public final LinearLayout llRefStationClients;

  @NonNull
  public final LinearLayout llRefStationData;

  @NonNull
  public final LinearLayout llRefStationDistance;

  @NonNull
  public final LinearLayout llRefStationHeight;

  @NonNull
  public final LinearLayout llRefStationLat;

  @NonNull
  public final LinearLayout llRefStationLon;

  @NonNull
  public final LinearLayout llRefStationMainTitle;

  @NonNull
  public final LinearLayout llRefStationPositionTitle;

  @NonNull
  public final LinearLayout llRefStationRtcm1006;

  @NonNull
  public final LinearLayout llRefStationRtcm1033;

  @NonNull
  public final LinearLayout llRefStationRtcm1075;

  @NonNull
  public final LinearLayout llRefStationRtcm1085;

  @NonNull
  public final LinearLayout llRefStationRtcm1095;

  /**
   * Filled from the id ll_ref_station_rtcm_1125, which has an underscore before the number, unlike
   * the other rtcm row ids; the layout must keep exactly that id.
   */
  @NonNull
  public final LinearLayout llRefStationRtcm1125;

  @NonNull
  public final LinearLayout llRefStationRtcm1230;

  @NonNull
  public final LinearLayout llRefStationRtcmTitle;

  @NonNull
  public final LinearLayout llRefStationUptime;

  @NonNull
  public final TextView tvRefStationClients;

  @NonNull
  public final TextView tvRefStationDistance;

  @NonNull
  public final TextView tvRefStationHeight;

  @NonNull
  public final TextView tvRefStationInfoMountpoint;

  @NonNull
  public final TextView tvRefStationLat;

  @NonNull
  public final TextView tvRefStationLon;

  @NonNull
  public final TextView tvRefStationRtcm1006;

  @NonNull
  public final TextView tvRefStationRtcm1033;

  @NonNull
  public final TextView tvRefStationRtcm1075;

  @NonNull
  public final TextView tvRefStationRtcm1085;

  @NonNull
  public final TextView tvRefStationRtcm1095;

  @NonNull
  public final TextView tvRefStationRtcm1125;

  @NonNull
  public final TextView tvRefStationRtcm1230;

  @NonNull
  public final TextView tvRefStationUptime;

  /**
   * Private, so bind is the only way to build a binding; it stores every argument as given and
   * relies on bind having already rejected any null view.
   */
  private DialogRefStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivRefStationInfoClose, @NonNull LinearLayout llRefStationClients,
      @NonNull LinearLayout llRefStationData, @NonNull LinearLayout llRefStationDistance,
      @NonNull LinearLayout llRefStationHeight, @NonNull LinearLayout llRefStationLat,
      @NonNull LinearLayout llRefStationLon, @NonNull LinearLayout llRefStationMainTitle,
      @NonNull LinearLayout llRefStationPositionTitle,
      @NonNull LinearLayout llRefStationRtcm1006, @NonNull LinearLayout llRefStationRtcm1033,
      @NonNull LinearLayout llRefStationRtcm1075, @NonNull LinearLayout llRefStationRtcm1085,
      @NonNull LinearLayout llRefStationRtcm1095, @NonNull LinearLayout llRefStationRtcm1125,
      @NonNull LinearLayout llRefStationRtcm1230, @NonNull LinearLayout llRefStationRtcmTitle,
      @NonNull LinearLayout llRefStationUptime, @NonNull TextView tvRefStationClients,
      @NonNull TextView tvRefStationDistance, @NonNull TextView tvRefStationHeight,
      @NonNull TextView tvRefStationInfoMountpoint, @NonNull TextView tvRefStationLat,
      @NonNull TextView tvRefStationLon, @NonNull TextView tvRefStationRtcm1006,
      @NonNull TextView tvRefStationRtcm1033, @NonNull TextView tvRefStationRtcm1075,
      @NonNull TextView tvRefStationRtcm1085, @NonNull TextView tvRefStationRtcm1095,
      @NonNull TextView tvRefStationRtcm1125, @NonNull TextView tvRefStationRtcm1230,
      @NonNull TextView tvRefStationUptime) {
    this.rootView = rootView;
    this.ivRefStationInfoClose = ivRefStationInfoClose;
    this.llRefStationClients = llRefStationClients;
    this.llRefStationData = llRefStationData;
    this.llRefStationDistance = llRefStationDistance;
    this.llRefStationHeight = llRefStationHeight;
    this.llRefStationLat = llRefStationLat;
    this.llRefStationLon = llRefStationLon;
    this.llRefStationMainTitle = llRefStationMainTitle;
    this.llRefStationPositionTitle = llRefStationPositionTitle;
    this.llRefStationRtcm1006 = llRefStationRtcm1006;
    this.llRefStationRtcm1033 = llRefStationRtcm1033;
    this.llRefStationRtcm1075 = llRefStationRtcm1075;
    this.llRefStationRtcm1085 = llRefStationRtcm1085;
    this.llRefStationRtcm1095 = llRefStationRtcm1095;
    this.llRefStationRtcm1125 = llRefStationRtcm1125;
    this.llRefStationRtcm1230 = llRefStationRtcm1230;
    this.llRefStationRtcmTitle = llRefStationRtcmTitle;
    this.llRefStationUptime = llRefStationUptime;
    this.tvRefStationClients = tvRefStationClients;
    this.tvRefStationDistance = tvRefStationDistance;
    this.tvRefStationHeight = tvRefStationHeight;
    this.tvRefStationInfoMountpoint = tvRefStationInfoMountpoint;
    this.tvRefStationLat = tvRefStationLat;
    this.tvRefStationLon = tvRefStationLon;
    this.tvRefStationRtcm1006 = tvRefStationRtcm1006;
    this.tvRefStationRtcm1033 = tvRefStationRtcm1033;
    this.tvRefStationRtcm1075 = tvRefStationRtcm1075;
    this.tvRefStationRtcm1085 = tvRefStationRtcm1085;
    this.tvRefStationRtcm1095 = tvRefStationRtcm1095;
    this.tvRefStationRtcm1125 = tvRefStationRtcm1125;
    this.tvRefStationRtcm1230 = tvRefStationRtcm1230;
    this.tvRefStationUptime = tvRefStationUptime;
  }

  /**
   * Returns the very view object that was passed to bind, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container, and its own
   * layout_ attributes have no effect until it is added to one.
   */
  @NonNull
  public static DialogRefStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // parent; a non-null parent is still used to build LayoutParams for the root, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.dialog_ref_station, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRefStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the lookup that failed. The
    // order of the steps decides which id is reported when several are absent: if both
    // ll_ref_station_clients and tv_ref_station_uptime are missing, only ll_ref_station_clients is
    // named.
    missingId: {
      id = R.id.iv_ref_station_info_close;
      // findChildViewById yields null when no view below rootView has this id. If a view with the
      // id exists but is not an ImageButton, the generic result fails here with a
      // ClassCastException instead of reaching the null check. The same holds for every later
      // lookup and its declared type.
      ImageButton ivRefStationInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRefStationInfoClose == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_clients;
      LinearLayout llRefStationClients = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationClients == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_data;
      LinearLayout llRefStationData = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationData == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_distance;
      LinearLayout llRefStationDistance = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationDistance == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_height;
      LinearLayout llRefStationHeight = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationHeight == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_lat;
      LinearLayout llRefStationLat = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationLat == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_lon;
      LinearLayout llRefStationLon = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationLon == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_main_title;
      LinearLayout llRefStationMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationMainTitle == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_position_title;
      LinearLayout llRefStationPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationPositionTitle == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_rtcm1006;
      LinearLayout llRefStationRtcm1006 = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcm1006 == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_rtcm1033;
      LinearLayout llRefStationRtcm1033 = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcm1033 == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_rtcm1075;
      LinearLayout llRefStationRtcm1075 = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcm1075 == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_rtcm1085;
      LinearLayout llRefStationRtcm1085 = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcm1085 == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_rtcm1095;
      LinearLayout llRefStationRtcm1095 = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcm1095 == null) {
        break missingId;
      }

      // This id is spelled with an underscore before 1125, unlike the other rtcm ids; this lookup
      // only matches a layout that uses that exact spelling.
      id = R.id.ll_ref_station_rtcm_1125;
      LinearLayout llRefStationRtcm1125 = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcm1125 == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_rtcm1230;
      LinearLayout llRefStationRtcm1230 = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcm1230 == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_rtcm_title;
      LinearLayout llRefStationRtcmTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationRtcmTitle == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_uptime;
      LinearLayout llRefStationUptime = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationUptime == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_clients;
      TextView tvRefStationClients = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationClients == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_distance;
      TextView tvRefStationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationDistance == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_height;
      TextView tvRefStationHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationHeight == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_info_mountpoint;
      TextView tvRefStationInfoMountpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationInfoMountpoint == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_lat;
      TextView tvRefStationLat = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationLat == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_lon;
      TextView tvRefStationLon = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationLon == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_rtcm1006;
      TextView tvRefStationRtcm1006 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationRtcm1006 == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_rtcm1033;
      TextView tvRefStationRtcm1033 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationRtcm1033 == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_rtcm1075;
      TextView tvRefStationRtcm1075 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationRtcm1075 == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_rtcm1085;
      TextView tvRefStationRtcm1085 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationRtcm1085 == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_rtcm1095;
      TextView tvRefStationRtcm1095 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationRtcm1095 == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_rtcm1125;
      TextView tvRefStationRtcm1125 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationRtcm1125 == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_rtcm1230;
      TextView tvRefStationRtcm1230 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationRtcm1230 == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_uptime;
      TextView tvRefStationUptime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationUptime == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have returned views. The cast of rootView comes after the
      // id checks, so a missing id is reported before a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new DialogRefStationBinding((ConstraintLayout) rootView, ivRefStationInfoClose,
          llRefStationClients, llRefStationData, llRefStationDistance, llRefStationHeight,
          llRefStationLat, llRefStationLon, llRefStationMainTitle, llRefStationPositionTitle,
          llRefStationRtcm1006, llRefStationRtcm1033, llRefStationRtcm1075, llRefStationRtcm1085,
          llRefStationRtcm1095, llRefStationRtcm1125, llRefStationRtcm1230, llRefStationRtcmTitle,
          llRefStationUptime, tvRefStationClients, tvRefStationDistance, tvRefStationHeight,
          tvRefStationInfoMountpoint, tvRefStationLat, tvRefStationLon, tvRefStationRtcm1006,
          tvRefStationRtcm1033, tvRefStationRtcm1075, tvRefStationRtcm1085, tvRefStationRtcm1095,
          tvRefStationRtcm1125, tvRefStationRtcm1230, tvRefStationUptime);
    }
    // id still holds the last one tried, which is the missing one. getResourceName gives the full
    // "package:type/entry" form, for example
    // "com.dorreza.pigostatic:id/ll_ref_station_data".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result, so their callers receive this exception too
    // when the inflated layout lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
