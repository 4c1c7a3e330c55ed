/*
 * Inflates or wraps the view tree of the dialog_point_info layout and keeps direct references to
 * 18 of its child views, so callers can reach them without repeated id lookups. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order and calls the private
 * constructor only once all of them are found. If any lookup fails, bind throws instead of
 * returning a partial object. The root view is kept privately and exposed through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

/**
 * Instances are immutable holders: every field is final and is set once in the constructor, so the
 * references stay tied to the view tree they were bound from.
 */
public final class DialogPointInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPointInfoSet;

  @NonNull
  public final LinearLayout llPointInfo;

  @NonNull
  public final LinearLayout llPointInfoProjName;

  /**
   * Like the other public view fields, this is never null in a built instance, because bind throws
   * before construction whenever any lookup returns null.
   */
  @NonNull
  public final TextView tvNtripPointDataAlt;

  @NonNull
  public final TextView tvNtripPointDataAltTitle;

  @NonNull
  public final TextView tvNtripPointDataEast;

  @NonNull
  public final TextView tvNtripPointDataEastTitle;

  @NonNull
  public final TextView tvNtripPointDataHeight;

  @NonNull
  public final TextView tvNtripPointDataHeightTitle;

  @NonNull
  public final TextView tvNtripPointDataLat;

  @NonNull
  public final TextView tvNtripPointDataLatTitle;

  @NonNull
  public final TextView tvNtripPointDataLon;

  @NonNull
  public final TextView tvNtripPointDataLonTitle;

  @NonNull
  public final TextView tvNtripPointDataNorth;

  @NonNull
  public final TextView tvNtripPointDataNorthTitle;

  @NonNull
  public final TextView tvNtripPointProjName;

  @NonNull
  public final TextView tvNtripPointProjNameTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Private so that bind is the only way to build an instance; it only copies the arguments and
   * does no checking of its own.
   */
  private DialogPointInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPointInfoSet, @NonNull LinearLayout llPointInfo,
      @NonNull LinearLayout llPointInfoProjName, @NonNull TextView tvNtripPointDataAlt,
      @NonNull TextView tvNtripPointDataAltTitle, @NonNull TextView tvNtripPointDataEast,
      @NonNull TextView tvNtripPointDataEastTitle, @NonNull TextView tvNtripPointDataHeight,
      @NonNull TextView tvNtripPointDataHeightTitle, @NonNull TextView tvNtripPointDataLat,
      @NonNull TextView tvNtripPointDataLatTitle, @NonNull TextView tvNtripPointDataLon,
      @NonNull TextView tvNtripPointDataLonTitle, @NonNull TextView tvNtripPointDataNorth,
      @NonNull TextView tvNtripPointDataNorthTitle, @NonNull TextView tvNtripPointProjName,
      @NonNull TextView tvNtripPointProjNameTitle, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnPointInfoSet = btnPointInfoSet;
    this.llPointInfo = llPointInfo;
    this.llPointInfoProjName = llPointInfoProjName;
    this.tvNtripPointDataAlt = tvNtripPointDataAlt;
    this.tvNtripPointDataAltTitle = tvNtripPointDataAltTitle;
    this.tvNtripPointDataEast = tvNtripPointDataEast;
    this.tvNtripPointDataEastTitle = tvNtripPointDataEastTitle;
    this.tvNtripPointDataHeight = tvNtripPointDataHeight;
    this.tvNtripPointDataHeightTitle = tvNtripPointDataHeightTitle;
    this.tvNtripPointDataLat = tvNtripPointDataLat;
    this.tvNtripPointDataLatTitle = tvNtripPointDataLatTitle;
    this.tvNtripPointDataLon = tvNtripPointDataLon;
    this.tvNtripPointDataLonTitle = tvNtripPointDataLonTitle;
    this.tvNtripPointDataNorth = tvNtripPointDataNorth;
    this.tvNtripPointDataNorthTitle = tvNtripPointDataNorthTitle;
    this.tvNtripPointProjName = tvNtripPointProjName;
    this.tvNtripPointProjNameTitle = tvNtripPointProjNameTitle;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the root that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static DialogPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the new tree is left detached and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because inflating with attach set returns the parent
    // rather than the new root; attaching is done by hand below instead. With attachToParent true
    // and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup and failure rules as a direct bind call apply to freshly inflated views.
    return bind(root);
  }

  @NonNull
  public static DialogPointInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Checks run in field order, so when several views are absent the error names only the first
    // one reached.
    missingId: {
      // For example, if the button is found but ll_point_info is absent, id is reassigned to
      // R.id.ll_point_info just before that lookup, the break leaves the block with that value,
      // and the message names that view.
      id = R.id.btn_point_info_set;
      MaterialButton btnPointInfoSet = ViewBindings.findChildViewById(rootView, id);
      if (btnPointInfoSet == null) {
        break missingId;
      }

      id = R.id.ll_point_info;
      LinearLayout llPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfo == null) {
        break missingId;
      }

      id = R.id.ll_point_info_proj_name;
      LinearLayout llPointInfoProjName = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfoProjName == null) {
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

      id = R.id.tv_ntrip_point_data_east;
      TextView tvNtripPointDataEast = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataEast == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_east_title;
      TextView tvNtripPointDataEastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataEastTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_height;
      TextView tvNtripPointDataHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataHeight == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_height_title;
      TextView tvNtripPointDataHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataHeightTitle == null) {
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

      id = R.id.tv_ntrip_point_data_north;
      TextView tvNtripPointDataNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataNorth == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_north_title;
      TextView tvNtripPointDataNorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataNorthTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_proj_name;
      TextView tvNtripPointProjName = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointProjName == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_proj_name_title;
      TextView tvNtripPointProjNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointProjNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null views.
      return new DialogPointInfoBinding((ConstraintLayout) rootView, btnPointInfoSet, llPointInfo,
          llPointInfoProjName, tvNtripPointDataAlt, tvNtripPointDataAltTitle, tvNtripPointDataEast,
          tvNtripPointDataEastTitle, tvNtripPointDataHeight, tvNtripPointDataHeightTitle,
          tvNtripPointDataLat, tvNtripPointDataLatTitle, tvNtripPointDataLon,
          tvNtripPointDataLonTitle, tvNtripPointDataNorth, tvNtripPointDataNorthTitle,
          tvNtripPointProjName, tvNtripPointProjNameTitle, tvUpdateTitle);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the error shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets an object with a missing reference; it finds out at
    // bind time, not when it later uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
