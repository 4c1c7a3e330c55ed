/*
 * Gives typed access to the view_fix_coordinates layout: a CheckBox, an ImageView, two
 * LinearLayouts and seven TextViews under a ConstraintLayout root. The inflate overloads create
 * the layout and hand its root to bind. Bind resolves eleven ids in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the first missing id's name. The
 * binding does no listening or state handling; callers set text, checked state and clicks on the
 * exposed fields.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

/**
 * Each public field is final, so the references fixed by bind can't be reassigned, though the
 * views themselves stay mutable.
 */
public final class ViewFixCoordinatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNtripFix;

  @NonNull
  public final ImageView ivNtripPointList;

  @NonNull
  public final LinearLayout llNtripFix;

  @NonNull
  public final LinearLayout llNtripPointData;

  @NonNull
  public final TextView tvNtripPointDataAlt;

  @NonNull
  public final TextView tvNtripPointDataAltTitle;

  @NonNull
  public final TextView tvNtripPointDataLat;

  @NonNull
  public final TextView tvNtripPointDataLatTitle;

  @NonNull
  public final TextView tvNtripPointDataLon;

  @NonNull
  public final TextView tvNtripPointDataLonTitle;

  @NonNull
  public final TextView tvNtripPointDataName;

  /**
   * Private, with bind as the only caller, so every field is non-null whenever a binding exists.
   */
  private ViewFixCoordinatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNtripFix, @NonNull ImageView ivNtripPointList,
      @NonNull LinearLayout llNtripFix, @NonNull LinearLayout llNtripPointData,
      @NonNull TextView tvNtripPointDataAlt, @NonNull TextView tvNtripPointDataAltTitle,
      @NonNull TextView tvNtripPointDataLat, @NonNull TextView tvNtripPointDataLatTitle,
      @NonNull TextView tvNtripPointDataLon, @NonNull TextView tvNtripPointDataLonTitle,
      @NonNull TextView tvNtripPointDataName) {
    this.rootView = rootView;
    this.cbNtripFix = cbNtripFix;
    this.ivNtripPointList = ivNtripPointList;
    this.llNtripFix = llNtripFix;
    this.llNtripPointData = llNtripPointData;
    this.tvNtripPointDataAlt = tvNtripPointDataAlt;
    this.tvNtripPointDataAltTitle = tvNtripPointDataAltTitle;
    this.tvNtripPointDataLat = tvNtripPointDataLat;
    this.tvNtripPointDataLatTitle = tvNtripPointDataLatTitle;
    this.tvNtripPointDataLon = tvNtripPointDataLon;
    this.tvNtripPointDataLonTitle = tvNtripPointDataLonTitle;
    this.tvNtripPointDataName = tvNtripPointDataName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixCoordinatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so the returned root is
    // detached and may need params set when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFixCoordinatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root even when a
    // parent is given, which bind needs; attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.view_fix_coordinates, parent, false);
    // This branch dereferences parent, so attachToParent true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFixCoordinatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this labeled block, jumping over the return to the error code
    // after it.
    missingId: {
      // Order matters for the report: if cb_ntrip_fix and tv_ntrip_point_data_name are both
      // missing, the first check breaks and only cb_ntrip_fix is named.
      id = R.id.cb_ntrip_fix;
      CheckBox cbNtripFix = ViewBindings.findChildViewById(rootView, id);
      if (cbNtripFix == null) {
        break missingId;
      }

      id = R.id.iv_ntrip_point_list;
      ImageView ivNtripPointList = ViewBindings.findChildViewById(rootView, id);
      if (ivNtripPointList == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_fix;
      LinearLayout llNtripFix = ViewBindings.findChildViewById(rootView, id);
      if (llNtripFix == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_point_data;
      LinearLayout llNtripPointData = ViewBindings.findChildViewById(rootView, id);
      if (llNtripPointData == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_alt;
      TextView tvNtripPointDataAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataAlt == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_alt_title;
      TextView tvNtripPointDataAltTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataAltTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_lat;
      TextView tvNtripPointDataLat = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataLat == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_lat_title;
      TextView tvNtripPointDataLatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataLatTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_lon;
      TextView tvNtripPointDataLon = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataLon == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_lon_title;
      TextView tvNtripPointDataLonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataLonTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_name;
      TextView tvNtripPointDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataName == null) {
        break missingId;
      }

      // rootView is cast only after all eleven lookups succeed, so a wrong root type with every id
      // present gives ClassCastException rather than the missing-view error.
      return new ViewFixCoordinatesBinding((ConstraintLayout) rootView, cbNtripFix, ivNtripPointList,
          llNtripFix, llNtripPointData, tvNtripPointDataAlt, tvNtripPointDataAltTitle,
          tvNtripPointDataLat, tvNtripPointDataLatTitle, tvNtripPointDataLon,
          tvNtripPointDataLonTitle, tvNtripPointDataName);
    }
    // Turns the integer id back into its resource name, such as
    // "com.dorreza.pigostatic:id/tv_ntrip_point_data_lat", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller gets a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
