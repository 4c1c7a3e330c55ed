/*
 * Connects the views of the dialog_caster_info layout to typed fields. Both inflate overloads
 * build the tree from that layout and pass it to bind. bind looks up each of nineteen required
 * child views by id and, only when all are found, hands them with the root to the private
 * constructor. So any instance, from any entry point, holds non-null references. A missing view
 * ends binding with a NullPointerException naming its resource id, and a root that is not a
 * ConstraintLayout fails the cast in bind.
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
 * Every field is final and set once, so a binding stays tied to the one tree it was built from; a
 * new tree needs a fresh inflate or bind call.
 */
@SuppressWarnings("ALL")
public final class DialogCasterInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding entry point for the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageButton here; the other public fields are nine LinearLayouts and nine TextViews,
   * reached directly by callers.
   */
  @NonNull
  public final ImageButton ivBaseInfoClose;

  @NonNull
  public final LinearLayout llBaseInfoAlt;

  @NonNull
  public final LinearLayout llBaseInfoEast;

  @NonNull
  public final LinearLayout llBaseInfoHeight;

  @NonNull
  public final LinearLayout llBaseInfoLat;

  @NonNull
  public final LinearLayout llBaseInfoLocalCoordinates;

  @NonNull
  public final LinearLayout llBaseInfoLon;

  @NonNull
  public final LinearLayout llBaseInfoNorth;

  @NonNull
  public final LinearLayout llMockCasterDistance;

  @NonNull
  public final LinearLayout llMockCasterReceived;

  @NonNull
  public final TextView tvBaseInfoAlt;

  @NonNull
  public final TextView tvBaseInfoEast;

  @NonNull
  public final TextView tvBaseInfoHeight;

  @NonNull
  public final TextView tvBaseInfoLat;

  @NonNull
  public final TextView tvBaseInfoLon;

  @NonNull
  public final TextView tvBaseInfoMountpoint;

  @NonNull
  public final TextView tvBaseInfoNorth;

  @NonNull
  public final TextView tvMockCasterDistance;

  @NonNull
  public final TextView tvMockCasterReceived;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private DialogCasterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivBaseInfoClose, @NonNull LinearLayout llBaseInfoAlt,
      @NonNull LinearLayout llBaseInfoEast, @NonNull LinearLayout llBaseInfoHeight,
      @NonNull LinearLayout llBaseInfoLat, @NonNull LinearLayout llBaseInfoLocalCoordinates,
      @NonNull LinearLayout llBaseInfoLon, @NonNull LinearLayout llBaseInfoNorth,
      @NonNull LinearLayout llMockCasterDistance, @NonNull LinearLayout llMockCasterReceived,
      @NonNull TextView tvBaseInfoAlt, @NonNull TextView tvBaseInfoEast,
      @NonNull TextView tvBaseInfoHeight, @NonNull TextView tvBaseInfoLat,
      @NonNull TextView tvBaseInfoLon, @NonNull TextView tvBaseInfoMountpoint,
      @NonNull TextView tvBaseInfoNorth, @NonNull TextView tvMockCasterDistance,
      @NonNull TextView tvMockCasterReceived) {
    this.rootView = rootView;
    this.ivBaseInfoClose = ivBaseInfoClose;
    this.llBaseInfoAlt = llBaseInfoAlt;
    this.llBaseInfoEast = llBaseInfoEast;
    this.llBaseInfoHeight = llBaseInfoHeight;
    this.llBaseInfoLat = llBaseInfoLat;
    this.llBaseInfoLocalCoordinates = llBaseInfoLocalCoordinates;
    this.llBaseInfoLon = llBaseInfoLon;
    this.llBaseInfoNorth = llBaseInfoNorth;
    this.llMockCasterDistance = llMockCasterDistance;
    this.llMockCasterReceived = llMockCasterReceived;
    this.tvBaseInfoAlt = tvBaseInfoAlt;
    this.tvBaseInfoEast = tvBaseInfoEast;
    this.tvBaseInfoHeight = tvBaseInfoHeight;
    this.tvBaseInfoLat = tvBaseInfoLat;
    this.tvBaseInfoLon = tvBaseInfoLon;
    this.tvBaseInfoMountpoint = tvBaseInfoMountpoint;
    this.tvBaseInfoNorth = tvBaseInfoNorth;
    this.tvMockCasterDistance = tvMockCasterDistance;
    this.tvMockCasterReceived = tvMockCasterReceived;
  }

  /**
   * Returns the exact object bind received, already narrowed to ConstraintLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCasterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCasterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view, so attaching happens once, below, under this method's control.
    View root = inflater.inflate(R.layout.dialog_caster_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException; the view is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding all
   * nineteen ids; bind never inflates.
   */
  @NonNull
  public static DialogCasterInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor, so reaching the return means all nineteen views exist.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported; e.g. if both
      // tv_base_info_alt and tv_base_info_lat are absent, the message names tv_base_info_alt.
      id = R.id.iv_base_info_close;
      ImageButton ivBaseInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseInfoClose == null) {
        break missingId;
      }

      id = R.id.ll_base_info_alt;
      LinearLayout llBaseInfoAlt = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoAlt == null) {
        break missingId;
      }

      id = R.id.ll_base_info_east;
      LinearLayout llBaseInfoEast = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoEast == null) {
        break missingId;
      }

      id = R.id.ll_base_info_height;
      LinearLayout llBaseInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoHeight == null) {
        break missingId;
      }

      id = R.id.ll_base_info_lat;
      LinearLayout llBaseInfoLat = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoLat == null) {
        break missingId;
      }

      id = R.id.ll_base_info_local_coordinates;
      LinearLayout llBaseInfoLocalCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoLocalCoordinates == null) {
        break missingId;
      }

      id = R.id.ll_base_info_lon;
      LinearLayout llBaseInfoLon = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoLon == null) {
        break missingId;
      }

      id = R.id.ll_base_info_north;
      LinearLayout llBaseInfoNorth = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfoNorth == null) {
        break missingId;
      }

      id = R.id.ll_mock_caster_distance;
      LinearLayout llMockCasterDistance = ViewBindings.findChildViewById(rootView, id);
      if (llMockCasterDistance == null) {
        break missingId;
      }

      id = R.id.ll_mock_caster_received;
      LinearLayout llMockCasterReceived = ViewBindings.findChildViewById(rootView, id);
      if (llMockCasterReceived == null) {
        break missingId;
      }

      id = R.id.tv_base_info_alt;
      TextView tvBaseInfoAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoAlt == null) {
        break missingId;
      }

      id = R.id.tv_base_info_east;
      TextView tvBaseInfoEast = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoEast == null) {
        break missingId;
      }

      id = R.id.tv_base_info_height;
      TextView tvBaseInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoHeight == null) {
        break missingId;
      }

      id = R.id.tv_base_info_lat;
      TextView tvBaseInfoLat = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoLat == null) {
        break missingId;
      }

      id = R.id.tv_base_info_lon;
      TextView tvBaseInfoLon = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoLon == null) {
        break missingId;
      }

      id = R.id.tv_base_info_mountpoint;
      TextView tvBaseInfoMountpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoMountpoint == null) {
        break missingId;
      }

      id = R.id.tv_base_info_north;
      TextView tvBaseInfoNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoNorth == null) {
        break missingId;
      }

      id = R.id.tv_mock_caster_distance;
      TextView tvMockCasterDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMockCasterDistance == null) {
        break missingId;
      }

      id = R.id.tv_mock_caster_received;
      TextView tvMockCasterReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvMockCasterReceived == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child id was found.
      return new DialogCasterInfoBinding((ConstraintLayout) rootView, ivBaseInfoClose, llBaseInfoAlt,
          llBaseInfoEast, llBaseInfoHeight, llBaseInfoLat, llBaseInfoLocalCoordinates,
          llBaseInfoLon, llBaseInfoNorth, llMockCasterDistance, llMockCasterReceived,
          tvBaseInfoAlt, tvBaseInfoEast, tvBaseInfoHeight, tvBaseInfoLat, tvBaseInfoLon,
          tvBaseInfoMountpoint, tvBaseInfoNorth, tvMockCasterDistance, tvMockCasterReceived);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.dorreza.pigostatic:id/tv_mock_caster_received" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a binding with null fields, which keeps every @NonNull
    // field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
