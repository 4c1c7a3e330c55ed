/*
 * Connects the dialog_point_record_info layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by id and, only when
 * every one is found, passes them all to the private constructor. An instance holds one final
 * reference per view, plus the ConstraintLayout root returned by getRoot. If any looked-up view is
 * absent, bind throws instead of returning a partly filled binding, so every public field of any
 * existing instance is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the dialog's top view
 * through getRoot, while callers that know this type use the public fields directly to set text
 * and listeners.
 */
public final class DialogPointRecordInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type depends on the cast
   * in bind, so the layout's top element must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are looked up by id like the other views, so a layout that drops either one makes
   * bind throw rather than leave a null field.
   */
  @NonNull
  public final ImageButton btnPointInfoClose;

  @NonNull
  public final MaterialButton btnPointInfoSet;

  /**
   * The LinearLayout fields are containers found by id alongside the text views; they are looked
   * up and required in the same way, so callers can reach whole groups, for example to show or
   * hide them.
   */
  @NonNull
  public final LinearLayout llPointInfo;

  @NonNull
  public final LinearLayout llPointInfoBase;

  @NonNull
  public final LinearLayout llPointInfoOffset;

  @NonNull
  public final LinearLayout llPointInfoProjName;

  @NonNull
  public final LinearLayout llPointInfoTime;

  /**
   * A single text view with no matching Title field, unlike most of the TextView fields that
   * follow.
   */
  @NonNull
  public final TextView tvBaseInfo;

  /**
   * From here most text views come in pairs, a value view and a view of the same name ending in
   * Title; the Base names repeat the same set of quantities (alt, east, height, lat, lon, north)
   * as the non-Base ones.
   */
  @NonNull
  public final TextView tvNtripPointDataAlt;

  @NonNull
  public final TextView tvNtripPointDataAltTitle;

  @NonNull
  public final TextView tvNtripPointDataBaseAlt;

  @NonNull
  public final TextView tvNtripPointDataBaseAltTitle;

  @NonNull
  public final TextView tvNtripPointDataBaseEast;

  @NonNull
  public final TextView tvNtripPointDataBaseEastTitle;

  @NonNull
  public final TextView tvNtripPointDataBaseHeight;

  @NonNull
  public final TextView tvNtripPointDataBaseHeightTitle;

  @NonNull
  public final TextView tvNtripPointDataBaseLat;

  @NonNull
  public final TextView tvNtripPointDataBaseLatTitle;

  @NonNull
  public final TextView tvNtripPointDataBaseLon;

  @NonNull
  public final TextView tvNtripPointDataBaseLonTitle;

  @NonNull
  public final TextView tvNtripPointDataBaseNorth;

  @NonNull
  public final TextView tvNtripPointDataBaseNorthTitle;

  @NonNull
  public final TextView tvNtripPointDataEast;

  @NonNull
  public final TextView tvNtripPointDataEastTitle;

  @NonNull
  public final TextView tvNtripPointDataGpsTime;

  @NonNull
  public final TextView tvNtripPointDataGpsTimeTitle;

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

  /**
   * The offset, projection-name and GPS-time pairs also follow the value-and-Title naming, and
   * each is required by bind like every other field.
   */
  @NonNull
  public final TextView tvNtripPointDataOffset;

  @NonNull
  public final TextView tvNtripPointDataOffsetTitle;

  @NonNull
  public final TextView tvNtripPointProjName;

  @NonNull
  public final TextView tvNtripPointProjNameTitle;

  /**
   * Last of the required views; bind checks it last, so it is reported as missing only when every
   * earlier lookup has succeeded.
   */
  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps the guarantee that no
   * field is null. Most parameters share the type TextView, so swapping two arguments here or in
   * bind's call would still compile and silently wire a field to the wrong view; the argument
   * order in bind must match this list exactly.
   */
  private DialogPointRecordInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPointInfoClose, @NonNull MaterialButton btnPointInfoSet,
      @NonNull LinearLayout llPointInfo, @NonNull LinearLayout llPointInfoBase,
      @NonNull LinearLayout llPointInfoOffset, @NonNull LinearLayout llPointInfoProjName,
      @NonNull LinearLayout llPointInfoTime, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvNtripPointDataAlt, @NonNull TextView tvNtripPointDataAltTitle,
      @NonNull TextView tvNtripPointDataBaseAlt, @NonNull TextView tvNtripPointDataBaseAltTitle,
      @NonNull TextView tvNtripPointDataBaseEast, @NonNull TextView tvNtripPointDataBaseEastTitle,
      @NonNull TextView tvNtripPointDataBaseHeight,
      @NonNull TextView tvNtripPointDataBaseHeightTitle, @NonNull TextView tvNtripPointDataBaseLat,
      @NonNull TextView tvNtripPointDataBaseLatTitle, @NonNull TextView tvNtripPointDataBaseLon,
      @NonNull TextView tvNtripPointDataBaseLonTitle, @NonNull TextView tvNtripPointDataBaseNorth,
      @NonNull TextView tvNtripPointDataBaseNorthTitle, @NonNull TextView tvNtripPointDataEast,
      @NonNull TextView tvNtripPointDataEastTitle, @NonNull TextView tvNtripPointDataGpsTime,
      @NonNull TextView tvNtripPointDataGpsTimeTitle, @NonNull TextView tvNtripPointDataHeight,
      @NonNull TextView tvNtripPointDataHeightTitle, @NonNull TextView tvNtripPointDataLat,
      @NonNull TextView tvNtripPointDataLatTitle, @NonNull TextView tvNtripPointDataLon,
      @NonNull TextView tvNtripPointDataLonTitle, @NonNull TextView tvNtripPointDataNorth,
      @NonNull TextView tvNtripPointDataNorthTitle, @NonNull TextView tvNtripPointDataOffset,
      @NonNull TextView tvNtripPointDataOffsetTitle, @NonNull TextView tvNtripPointProjName,
      @NonNull TextView tvNtripPointProjNameTitle, @NonNull TextView tvUpdateTitle) {
    // Each argument is stored once in a final field; the binding never looks views up again, so
    // later changes to the view tree are not reflected here.
    this.rootView = rootView;
    this.btnPointInfoClose = btnPointInfoClose;
    this.btnPointInfoSet = btnPointInfoSet;
    this.llPointInfo = llPointInfo;
    this.llPointInfoBase = llPointInfoBase;
    this.llPointInfoOffset = llPointInfoOffset;
    this.llPointInfoProjName = llPointInfoProjName;
    this.llPointInfoTime = llPointInfoTime;
    this.tvBaseInfo = tvBaseInfo;
    this.tvNtripPointDataAlt = tvNtripPointDataAlt;
    this.tvNtripPointDataAltTitle = tvNtripPointDataAltTitle;
    this.tvNtripPointDataBaseAlt = tvNtripPointDataBaseAlt;
    this.tvNtripPointDataBaseAltTitle = tvNtripPointDataBaseAltTitle;
    this.tvNtripPointDataBaseEast = tvNtripPointDataBaseEast;
    this.tvNtripPointDataBaseEastTitle = tvNtripPointDataBaseEastTitle;
    this.tvNtripPointDataBaseHeight = tvNtripPointDataBaseHeight;
    this.tvNtripPointDataBaseHeightTitle = tvNtripPointDataBaseHeightTitle;
    this.tvNtripPointDataBaseLat = tvNtripPointDataBaseLat;
    this.tvNtripPointDataBaseLatTitle = tvNtripPointDataBaseLatTitle;
    this.tvNtripPointDataBaseLon = tvNtripPointDataBaseLon;
    this.tvNtripPointDataBaseLonTitle = tvNtripPointDataBaseLonTitle;
    this.tvNtripPointDataBaseNorth = tvNtripPointDataBaseNorth;
    this.tvNtripPointDataBaseNorthTitle = tvNtripPointDataBaseNorthTitle;
    this.tvNtripPointDataEast = tvNtripPointDataEast;
    this.tvNtripPointDataEastTitle = tvNtripPointDataEastTitle;
    this.tvNtripPointDataGpsTime = tvNtripPointDataGpsTime;
    this.tvNtripPointDataGpsTimeTitle = tvNtripPointDataGpsTimeTitle;
    this.tvNtripPointDataHeight = tvNtripPointDataHeight;
    this.tvNtripPointDataHeightTitle = tvNtripPointDataHeightTitle;
    this.tvNtripPointDataLat = tvNtripPointDataLat;
    this.tvNtripPointDataLatTitle = tvNtripPointDataLatTitle;
    this.tvNtripPointDataLon = tvNtripPointDataLon;
    this.tvNtripPointDataLonTitle = tvNtripPointDataLonTitle;
    this.tvNtripPointDataNorth = tvNtripPointDataNorth;
    this.tvNtripPointDataNorthTitle = tvNtripPointDataNorthTitle;
    this.tvNtripPointDataOffset = tvNtripPointDataOffset;
    this.tvNtripPointDataOffsetTitle = tvNtripPointDataOffsetTitle;
    this.tvNtripPointProjName = tvNtripPointProjName;
    this.tvNtripPointProjNameTitle = tvNtripPointProjNameTitle;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  /**
   * Returns the same stored root on every call, the view to install as the dialog's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a container and
   * is not attached anywhere, so the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static DialogPointRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies layout params for the root even if attachToParent is
   * false. Passing true requires a non-null parent, because the root is then added to it.
   */
  @NonNull
  public static DialogPointRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that the inflater returns the layout's own root rather
    // than the parent; bind needs that root to cast it and search inside it.
    View root = inflater.inflate(R.layout.dialog_point_record_info, parent, false);
    // Attaching is done by hand after inflation so that the root, not the parent, is what gets
    // returned and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so both inflate forms fail in the
    // same way when the layout lacks a view.
    return bind(root);
  }

  /**
   * Usable on its own for a view tree inflated elsewhere; rootView must be the top view of a
   * dialog_point_record_info tree and must be a ConstraintLayout, or the cast at the end fails
   * with a ClassCastException.
   */
  @NonNull
  public static DialogPointRecordInfoBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to the error below with its id.
    int id;
    // The labeled block holds the success path; any break skips the return and falls through to
    // the throw below, while reaching the end of the block returns a complete binding.
    missingId: {
      // id is set before each lookup, so at any break it holds the id that was just not found.
      // Lookups run in a fixed order and stop at the first miss: if both tv_base_info and
      // tv_update_title were absent, only tv_base_info would be reported, because it is checked
      // earlier.
      id = R.id.btn_point_info_close;
      // findChildViewById searches inside rootView by id and yields null when nothing matches,
      // which the check below turns into a break.
      ImageButton btnPointInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPointInfoClose == null) {
        break missingId;
      }

      id = R.id.btn_point_info_set;
      MaterialButton btnPointInfoSet = ViewBindings.findChildViewById(rootView, id);
      if (btnPointInfoSet == null) {
        break missingId;
      }

      id = R.id.ll_point_info;
      // The containers are checked before any text view, so a layout missing a container reports
      // that container even if text views are missing too.
      LinearLayout llPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfo == null) {
        break missingId;
      }

      id = R.id.ll_point_info_base;
      LinearLayout llPointInfoBase = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfoBase == null) {
        break missingId;
      }

      id = R.id.ll_point_info_offset;
      LinearLayout llPointInfoOffset = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfoOffset == null) {
        break missingId;
      }

      id = R.id.ll_point_info_proj_name;
      LinearLayout llPointInfoProjName = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfoProjName == null) {
        break missingId;
      }

      id = R.id.ll_point_info_time;
      LinearLayout llPointInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      // Each value view and its Title view are checked one after the other, value first, so a pair
      // missing both parts reports the value's id.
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

      // The Base checks follow in alphabetical order by id name, not grouped by on-screen
      // position, which decides which id the error names when several are missing.
      id = R.id.tv_ntrip_point_data_base_alt;
      TextView tvNtripPointDataBaseAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseAlt == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_alt_title;
      TextView tvNtripPointDataBaseAltTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseAltTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_east;
      TextView tvNtripPointDataBaseEast = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseEast == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_east_title;
      TextView tvNtripPointDataBaseEastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseEastTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_height;
      TextView tvNtripPointDataBaseHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseHeight == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_height_title;
      TextView tvNtripPointDataBaseHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_lat;
      TextView tvNtripPointDataBaseLat = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseLat == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_lat_title;
      TextView tvNtripPointDataBaseLatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseLatTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_lon;
      TextView tvNtripPointDataBaseLon = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseLon == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_lon_title;
      TextView tvNtripPointDataBaseLonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseLonTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_north;
      TextView tvNtripPointDataBaseNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseNorth == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_base_north_title;
      TextView tvNtripPointDataBaseNorthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataBaseNorthTitle == null) {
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

      // Time, height, lat, lon, north and offset follow the same value-then-Title pattern as the
      // checks above.
      id = R.id.tv_ntrip_point_data_gps_time;
      TextView tvNtripPointDataGpsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataGpsTime == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_gps_time_title;
      TextView tvNtripPointDataGpsTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataGpsTimeTitle == null) {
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

      id = R.id.tv_ntrip_point_data_offset;
      TextView tvNtripPointDataOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataOffset == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_point_data_offset_title;
      TextView tvNtripPointDataOffsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripPointDataOffsetTitle == null) {
        break missingId;
      }

      // The projection-name pair is checked after all the point-data views, near the end of the
      // chain.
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

      // Reached only after every lookup succeeded, so no null reaches the constructor; the cast is
      // the one step here that can still fail, when the root is not a ConstraintLayout.
      return new DialogPointRecordInfoBinding((ConstraintLayout) rootView, btnPointInfoClose,
          btnPointInfoSet, llPointInfo, llPointInfoBase, llPointInfoOffset, llPointInfoProjName,
          llPointInfoTime, tvBaseInfo, tvNtripPointDataAlt, tvNtripPointDataAltTitle,
          tvNtripPointDataBaseAlt, tvNtripPointDataBaseAltTitle, tvNtripPointDataBaseEast,
          tvNtripPointDataBaseEastTitle, tvNtripPointDataBaseHeight,
          tvNtripPointDataBaseHeightTitle, tvNtripPointDataBaseLat, tvNtripPointDataBaseLatTitle,
          tvNtripPointDataBaseLon, tvNtripPointDataBaseLonTitle, tvNtripPointDataBaseNorth,
          tvNtripPointDataBaseNorthTitle, tvNtripPointDataEast, tvNtripPointDataEastTitle,
          tvNtripPointDataGpsTime, tvNtripPointDataGpsTimeTitle, tvNtripPointDataHeight,
          tvNtripPointDataHeightTitle, tvNtripPointDataLat, tvNtripPointDataLatTitle,
          tvNtripPointDataLon, tvNtripPointDataLonTitle, tvNtripPointDataNorth,
          tvNtripPointDataNorthTitle, tvNtripPointDataOffset, tvNtripPointDataOffsetTitle,
          tvNtripPointProjName, tvNtripPointProjNameTitle, tvUpdateTitle);
    }
    // The error names the view by its full resource name, such as
    // "com.dorreza.pigostatic:id/tv_update_title". Only ids taken from R reach this line,
    // so the name always resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException thrown from bind, and so from
    // inflate as well, with the offending view's resource name; no binding object is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
