/*
 * Holds typed references to the 47 child views of the dialog_project_point_info layout and to its
 * ConstraintLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Both inflate overloads turn the layout resource into a view tree and pass it to bind.
 * bind is also public, for a tree that was inflated elsewhere. bind looks up every required id in
 * a fixed order, stops at the first one that is absent and throws with that id's resource name.
 * Only when all ids are found does it call the private constructor, which stores them; after that
 * the binding never reads the tree again, so the fields keep pointing at the views found at bind
 * time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * the concrete view fields. Because the constructor is private, instances come only from inflate
 * or bind.
 */
public final class DialogProjectPointInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the View it receives to ConstraintLayout,
   * so a tree whose root is another class fails with ClassCastException there, even when every
   * child id is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPointInfoApply;

  /**
   * Typed ImageButton, so the layout must put these ids on an ImageButton or a subclass. A view of
   * a different class under the same id makes bind throw ClassCastException rather than report the
   * id as missing.
   */
  @NonNull
  public final ImageButton ivProjectPointInfoCamera;

  @NonNull
  public final ImageButton ivProjectPointInfoClose;

  @NonNull
  public final ImageButton ivProjectPointInfoDelete;

  @NonNull
  public final ImageButton ivProjectPointInfoEdit;

  /**
   * Typed LinearLayout. The same type rule as for the ImageButton fields applies to every ll
   * field, each checked in bind in the order they are declared here.
   */
  @NonNull
  public final LinearLayout llPointBase;

  @NonNull
  public final LinearLayout llPointDate;

  @NonNull
  public final LinearLayout llPointInfoTop;

  @NonNull
  public final LinearLayout llProjectPointInfo;

  @NonNull
  public final LinearLayout llProjectPointMainTitle;

  @NonNull
  public final LinearLayout llRefStationAlt;

  @NonNull
  public final LinearLayout llRefStationBaseAlt;

  @NonNull
  public final LinearLayout llRefStationBaseEast;

  @NonNull
  public final LinearLayout llRefStationBaseHeight;

  @NonNull
  public final LinearLayout llRefStationBaseLat;

  @NonNull
  public final LinearLayout llRefStationBaseLon;

  @NonNull
  public final LinearLayout llRefStationBaseNorth;

  @NonNull
  public final LinearLayout llRefStationBaseline;

  @NonNull
  public final LinearLayout llRefStationCreatedAt;

  @NonNull
  public final LinearLayout llRefStationEast;

  @NonNull
  public final LinearLayout llRefStationEditedAt;

  @NonNull
  public final LinearLayout llRefStationFix;

  @NonNull
  public final LinearLayout llRefStationH;

  @NonNull
  public final LinearLayout llRefStationHeight;

  @NonNull
  public final LinearLayout llRefStationLat;

  @NonNull
  public final LinearLayout llRefStationLon;

  @NonNull
  public final LinearLayout llRefStationNorth;

  /**
   * The only RecyclerView here. The binding sets no adapter or layout manager, so the view shows
   * no items until a caller attaches both.
   */
  @NonNull
  public final RecyclerView rvPointInfo;

  /**
   * The binding sets no text on any TextView field. Each shows whatever the layout declares until
   * a caller writes to it.
   */
  @NonNull
  public final TextView tvProjectPointMainTitle;

  @NonNull
  public final TextView tvRefStationAlt;

  @NonNull
  public final TextView tvRefStationBaseAlt;

  @NonNull
  public final TextView tvRefStationBaseEast;

  @NonNull
  public final TextView tvRefStationBaseHeight;

  @NonNull
  public final TextView tvRefStationBaseLat;

  @NonNull
  public final TextView tvRefStationBaseLon;

  @NonNull
  public final TextView tvRefStationBaseNorth;

  @NonNull
  public final TextView tvRefStationBaseline;

  @NonNull
  public final TextView tvRefStationCreatedAt;

  @NonNull
  public final TextView tvRefStationEast;

  @NonNull
  public final TextView tvRefStationEditedAt;

  @NonNull
  public final TextView tvRefStationFix;

  @NonNull
  public final TextView tvRefStationH;

  @NonNull
  public final TextView tvRefStationHeight;

  @NonNull
  public final TextView tvRefStationLat;

  @NonNull
  public final TextView tvRefStationLon;

  @NonNull
  public final TextView tvRefStationNorth;

  /**
   * The last id bind checks. A layout missing only this view fails after all 46 other lookups have
   * succeeded.
   */
  @NonNull
  public final TextView tvSurveyObjectInfo;

  /**
   * Parameter order matches the field order and the argument list at the end of bind. Many
   * parameters share a type, so two of them swapped would still compile while wiring the wrong
   * views. Any added view needs the same position in all three places.
   */
  private DialogProjectPointInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPointInfoApply, @NonNull ImageButton ivProjectPointInfoCamera,
      @NonNull ImageButton ivProjectPointInfoClose, @NonNull ImageButton ivProjectPointInfoDelete,
      @NonNull ImageButton ivProjectPointInfoEdit, @NonNull LinearLayout llPointBase,
      @NonNull LinearLayout llPointDate, @NonNull LinearLayout llPointInfoTop,
      @NonNull LinearLayout llProjectPointInfo, @NonNull LinearLayout llProjectPointMainTitle,
      @NonNull LinearLayout llRefStationAlt, @NonNull LinearLayout llRefStationBaseAlt,
      @NonNull LinearLayout llRefStationBaseEast, @NonNull LinearLayout llRefStationBaseHeight,
      @NonNull LinearLayout llRefStationBaseLat, @NonNull LinearLayout llRefStationBaseLon,
      @NonNull LinearLayout llRefStationBaseNorth, @NonNull LinearLayout llRefStationBaseline,
      @NonNull LinearLayout llRefStationCreatedAt, @NonNull LinearLayout llRefStationEast,
      @NonNull LinearLayout llRefStationEditedAt, @NonNull LinearLayout llRefStationFix,
      @NonNull LinearLayout llRefStationH, @NonNull LinearLayout llRefStationHeight,
      @NonNull LinearLayout llRefStationLat, @NonNull LinearLayout llRefStationLon,
      @NonNull LinearLayout llRefStationNorth, @NonNull RecyclerView rvPointInfo,
      @NonNull TextView tvProjectPointMainTitle, @NonNull TextView tvRefStationAlt,
      @NonNull TextView tvRefStationBaseAlt, @NonNull TextView tvRefStationBaseEast,
      @NonNull TextView tvRefStationBaseHeight, @NonNull TextView tvRefStationBaseLat,
      @NonNull TextView tvRefStationBaseLon, @NonNull TextView tvRefStationBaseNorth,
      @NonNull TextView tvRefStationBaseline, @NonNull TextView tvRefStationCreatedAt,
      @NonNull TextView tvRefStationEast, @NonNull TextView tvRefStationEditedAt,
      @NonNull TextView tvRefStationFix, @NonNull TextView tvRefStationH,
      @NonNull TextView tvRefStationHeight, @NonNull TextView tvRefStationLat,
      @NonNull TextView tvRefStationLon, @NonNull TextView tvRefStationNorth,
      @NonNull TextView tvSurveyObjectInfo) {
    // Only stores references. No view is changed here and no listener is attached.
    this.rootView = rootView;
    this.btnPointInfoApply = btnPointInfoApply;
    this.ivProjectPointInfoCamera = ivProjectPointInfoCamera;
    this.ivProjectPointInfoClose = ivProjectPointInfoClose;
    this.ivProjectPointInfoDelete = ivProjectPointInfoDelete;
    this.ivProjectPointInfoEdit = ivProjectPointInfoEdit;
    this.llPointBase = llPointBase;
    this.llPointDate = llPointDate;
    this.llPointInfoTop = llPointInfoTop;
    this.llProjectPointInfo = llProjectPointInfo;
    this.llProjectPointMainTitle = llProjectPointMainTitle;
    this.llRefStationAlt = llRefStationAlt;
    this.llRefStationBaseAlt = llRefStationBaseAlt;
    this.llRefStationBaseEast = llRefStationBaseEast;
    this.llRefStationBaseHeight = llRefStationBaseHeight;
    this.llRefStationBaseLat = llRefStationBaseLat;
    this.llRefStationBaseLon = llRefStationBaseLon;
    this.llRefStationBaseNorth = llRefStationBaseNorth;
    this.llRefStationBaseline = llRefStationBaseline;
    this.llRefStationCreatedAt = llRefStationCreatedAt;
    this.llRefStationEast = llRefStationEast;
    this.llRefStationEditedAt = llRefStationEditedAt;
    this.llRefStationFix = llRefStationFix;
    this.llRefStationH = llRefStationH;
    this.llRefStationHeight = llRefStationHeight;
    this.llRefStationLat = llRefStationLat;
    this.llRefStationLon = llRefStationLon;
    this.llRefStationNorth = llRefStationNorth;
    this.rvPointInfo = rvPointInfo;
    this.tvProjectPointMainTitle = tvProjectPointMainTitle;
    this.tvRefStationAlt = tvRefStationAlt;
    this.tvRefStationBaseAlt = tvRefStationBaseAlt;
    this.tvRefStationBaseEast = tvRefStationBaseEast;
    this.tvRefStationBaseHeight = tvRefStationBaseHeight;
    this.tvRefStationBaseLat = tvRefStationBaseLat;
    this.tvRefStationBaseLon = tvRefStationBaseLon;
    this.tvRefStationBaseNorth = tvRefStationBaseNorth;
    this.tvRefStationBaseline = tvRefStationBaseline;
    this.tvRefStationCreatedAt = tvRefStationCreatedAt;
    this.tvRefStationEast = tvRefStationEast;
    this.tvRefStationEditedAt = tvRefStationEditedAt;
    this.tvRefStationFix = tvRefStationFix;
    this.tvRefStationH = tvRefStationH;
    this.tvRefStationHeight = tvRefStationHeight;
    this.tvRefStationLat = tvRefStationLat;
    this.tvRefStationLon = tvRefStationLon;
    this.tvRefStationNorth = tvRefStationNorth;
    this.tvSurveyObjectInfo = tvSurveyObjectInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that bind received, narrowed from the View type the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static DialogProjectPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so layout_
    // attributes on the root element are not applied until the view is added to a parent that
    // supplies its own.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used to create LayoutParams for the root. attachToParent true requires
   * a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static DialogProjectPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the new view,
    // when it attaches. bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_project_point_info, parent, false);
    // Adding after inflation gives the same attached tree while root still points at the inflated
    // layout. With attachToParent true and parent null, the call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any View whose tree came from this layout. Each lookup result is assigned to a
   * variable of the declared type, so a right id on a view of the wrong class throws
   * ClassCastException at that assignment instead of breaking out as missing.
   */
  @NonNull
  public static DialogProjectPointInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every success path ends in the return at the bottom of this block. The statements after the
    // block therefore run only after a break, with id naming the view that was not found.
    missingId: {
      // id is written before each lookup, never after, so at any break it names the view whose
      // lookup just returned null. When several ids are absent, only the first in this order is
      // reported. For example, if both btn_point_info_apply and rv_point_info are missing, the
      // message names btn_point_info_apply.
      id = R.id.btn_point_info_apply;
      MaterialButton btnPointInfoApply = ViewBindings.findChildViewById(rootView, id);
      if (btnPointInfoApply == null) {
        break missingId;
      }

      id = R.id.iv_project_point_info_camera;
      ImageButton ivProjectPointInfoCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectPointInfoCamera == null) {
        break missingId;
      }

      id = R.id.iv_project_point_info_close;
      ImageButton ivProjectPointInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectPointInfoClose == null) {
        break missingId;
      }

      id = R.id.iv_project_point_info_delete;
      ImageButton ivProjectPointInfoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectPointInfoDelete == null) {
        break missingId;
      }

      id = R.id.iv_project_point_info_edit;
      ImageButton ivProjectPointInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectPointInfoEdit == null) {
        break missingId;
      }

      // LinearLayout lookups run from here to ll_ref_station_north, in the same order as the
      // fields and constructor parameters.
      id = R.id.ll_point_base;
      LinearLayout llPointBase = ViewBindings.findChildViewById(rootView, id);
      if (llPointBase == null) {
        break missingId;
      }

      id = R.id.ll_point_date;
      LinearLayout llPointDate = ViewBindings.findChildViewById(rootView, id);
      if (llPointDate == null) {
        break missingId;
      }

      id = R.id.ll_point_info_top;
      LinearLayout llPointInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (llPointInfoTop == null) {
        break missingId;
      }

      id = R.id.ll_project_point_info;
      LinearLayout llProjectPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProjectPointInfo == null) {
        break missingId;
      }

      id = R.id.ll_project_point_main_title;
      LinearLayout llProjectPointMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProjectPointMainTitle == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_alt;
      LinearLayout llRefStationAlt = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationAlt == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_base_alt;
      LinearLayout llRefStationBaseAlt = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationBaseAlt == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_base_east;
      LinearLayout llRefStationBaseEast = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationBaseEast == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_base_height;
      LinearLayout llRefStationBaseHeight = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationBaseHeight == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_base_lat;
      LinearLayout llRefStationBaseLat = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationBaseLat == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_base_lon;
      LinearLayout llRefStationBaseLon = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationBaseLon == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_base_north;
      LinearLayout llRefStationBaseNorth = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationBaseNorth == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_baseline;
      LinearLayout llRefStationBaseline = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationBaseline == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_created_at;
      LinearLayout llRefStationCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationCreatedAt == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_east;
      LinearLayout llRefStationEast = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationEast == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_edited_at;
      LinearLayout llRefStationEditedAt = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationEditedAt == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_fix;
      LinearLayout llRefStationFix = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationFix == null) {
        break missingId;
      }

      id = R.id.ll_ref_station_h;
      LinearLayout llRefStationH = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationH == null) {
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

      id = R.id.ll_ref_station_north;
      LinearLayout llRefStationNorth = ViewBindings.findChildViewById(rootView, id);
      if (llRefStationNorth == null) {
        break missingId;
      }

      // Worked case: if rv_point_info is the only absent id, the 27 lookups above succeed and this
      // one returns null. The break leaves id holding R.id.rv_point_info, the 19 lookups below are
      // skipped, and the message ends in id/rv_point_info.
      id = R.id.rv_point_info;
      RecyclerView rvPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPointInfo == null) {
        break missingId;
      }

      // TextView lookups run from here to the end of the block. Each follows the same null check
      // and break as the views above.
      id = R.id.tv_project_point_main_title;
      TextView tvProjectPointMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPointMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_alt;
      TextView tvRefStationAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationAlt == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_base_alt;
      TextView tvRefStationBaseAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationBaseAlt == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_base_east;
      TextView tvRefStationBaseEast = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationBaseEast == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_base_height;
      TextView tvRefStationBaseHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationBaseHeight == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_base_lat;
      TextView tvRefStationBaseLat = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationBaseLat == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_base_lon;
      TextView tvRefStationBaseLon = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationBaseLon == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_base_north;
      TextView tvRefStationBaseNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationBaseNorth == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_baseline;
      TextView tvRefStationBaseline = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationBaseline == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_created_at;
      TextView tvRefStationCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_east;
      TextView tvRefStationEast = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationEast == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_edited_at;
      TextView tvRefStationEditedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationEditedAt == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_fix;
      TextView tvRefStationFix = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationFix == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_h;
      TextView tvRefStationH = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationH == null) {
        break missingId;
      }

      id = R.id.tv_ref_station_height;
      TextView tvRefStationHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationHeight == null) {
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

      id = R.id.tv_ref_station_north;
      TextView tvRefStationNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStationNorth == null) {
        break missingId;
      }

      // A null here still breaks with id set to this view, so even the final lookup is reported by
      // name.
      id = R.id.tv_survey_object_info;
      TextView tvSurveyObjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyObjectInfo == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null views. The cast to ConstraintLayout is
      // the last check and throws ClassCastException, not the NullPointerException below, when the
      // root is another class. Arguments follow the constructor's parameter order exactly.
      return new DialogProjectPointInfoBinding((ConstraintLayout) rootView, btnPointInfoApply,
          ivProjectPointInfoCamera, ivProjectPointInfoClose, ivProjectPointInfoDelete,
          ivProjectPointInfoEdit, llPointBase, llPointDate, llPointInfoTop, llProjectPointInfo,
          llProjectPointMainTitle, llRefStationAlt, llRefStationBaseAlt, llRefStationBaseEast,
          llRefStationBaseHeight, llRefStationBaseLat, llRefStationBaseLon, llRefStationBaseNorth,
          llRefStationBaseline, llRefStationCreatedAt, llRefStationEast, llRefStationEditedAt,
          llRefStationFix, llRefStationH, llRefStationHeight, llRefStationLat, llRefStationLon,
          llRefStationNorth, rvPointInfo, tvProjectPointMainTitle, tvRefStationAlt,
          tvRefStationBaseAlt, tvRefStationBaseEast, tvRefStationBaseHeight, tvRefStationBaseLat,
          tvRefStationBaseLon, tvRefStationBaseNorth, tvRefStationBaseline, tvRefStationCreatedAt,
          tvRefStationEast, tvRefStationEditedAt, tvRefStationFix, tvRefStationH,
          tvRefStationHeight, tvRefStationLat, tvRefStationLon, tvRefStationNorth,
          tvSurveyObjectInfo);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, ending for
    // example in id/tv_ref_station_fix. It throws Resources.NotFoundException if the id is not in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partial binding.
    // Every returned instance has all 48 fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
