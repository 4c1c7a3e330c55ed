/*
 * Resolves the views of the fragment_local_ntrip layout into typed, non-null fields so callers can
 * reach them without repeated id lookups. Callers get an instance either through inflate, which
 * inflates the layout and then delegates to bind, or by calling bind on a root that is already
 * inflated. bind looks up each required id in a fixed order and calls the private constructor only
 * once every lookup has succeeded, so a constructed instance never holds a null reference. The
 * view with id v_local_ntrip_connection is not stored as a plain view; it is wrapped in its own
 * ViewDeviceBinding.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

/**
 * Implements ViewBinding so that generic code can get the layout root through getRoot; every field
 * is final and is assigned exactly once, in the constructor.
 */
public final class FragmentLocalNtripBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root view to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are read directly by callers; each one is non-null because bind returns an
   * instance only after testing every lookup for null.
   */
  @NonNull
  public final MaterialButton btnNtripStart;

  @NonNull
  public final MaterialButton btnNtripStartRecording;

  @NonNull
  public final CheckBox cbLocalNtripFix;

  /**
   * These ConstraintLayouts were found among the descendants of the root, so they are separate
   * from rootView even though they share its class.
   */
  @NonNull
  public final ConstraintLayout clNtripFile;

  @NonNull
  public final ConstraintLayout clNtripPoint;

  @NonNull
  public final ImageView ivLocalNtripConnection;

  @NonNull
  public final ImageView ivNtripPointSave;

  @NonNull
  public final LinearLayout llLocalNtripConnect;

  @NonNull
  public final LinearLayout llLocalNtripExternalIp;

  @NonNull
  public final LinearLayout llLocalNtripFix;

  @NonNull
  public final LinearLayout llLocalNtripFlow;

  @NonNull
  public final LinearLayout llNtripPointData;

  @NonNull
  public final MaterialToolbar mtbLocalNtrip;

  @NonNull
  public final TextView tvLocalNtripExternalHost;

  @NonNull
  public final TextView tvLocalNtripFlow;

  @NonNull
  public final TextView tvLocalNtripHost;

  @NonNull
  public final TextView tvLocalNtripMountpoint;

  @NonNull
  public final TextView tvLocalNtripPort;

  @NonNull
  public final TextView tvLocalNtripStatus;

  @NonNull
  public final TextView tvLocalNtripStatusTitle;

  @NonNull
  public final TextView tvNtripFileName;

  @NonNull
  public final TextView tvNtripFileSize;

  @NonNull
  public final TextView tvNtripFileSizeTitle;

  @NonNull
  public final TextView tvNtripFileTime;

  @NonNull
  public final TextView tvNtripFileTimeTitle;

  @NonNull
  public final TextView tvNtripFileTitle;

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
   * Holds a nested binding rather than a View: bind finds the view with id
   * v_local_ntrip_connection and passes it to ViewDeviceBinding.bind, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final ViewDeviceBinding vLocalNtripConnection;

  /**
   * Private, so only bind creates instances; bind's final call must pass arguments in exactly this
   * order, and swapping two same-typed parameters such as the many TextViews would still compile
   * but would silently put views into the wrong fields.
   */
  private FragmentLocalNtripBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNtripStart, @NonNull MaterialButton btnNtripStartRecording,
      @NonNull CheckBox cbLocalNtripFix, @NonNull ConstraintLayout clNtripFile,
      @NonNull ConstraintLayout clNtripPoint, @NonNull ImageView ivLocalNtripConnection,
      @NonNull ImageView ivNtripPointSave, @NonNull LinearLayout llLocalNtripConnect,
      @NonNull LinearLayout llLocalNtripExternalIp, @NonNull LinearLayout llLocalNtripFix,
      @NonNull LinearLayout llLocalNtripFlow, @NonNull LinearLayout llNtripPointData,
      @NonNull MaterialToolbar mtbLocalNtrip, @NonNull TextView tvLocalNtripExternalHost,
      @NonNull TextView tvLocalNtripFlow, @NonNull TextView tvLocalNtripHost,
      @NonNull TextView tvLocalNtripMountpoint, @NonNull TextView tvLocalNtripPort,
      @NonNull TextView tvLocalNtripStatus, @NonNull TextView tvLocalNtripStatusTitle,
      @NonNull TextView tvNtripFileName, @NonNull TextView tvNtripFileSize,
      @NonNull TextView tvNtripFileSizeTitle, @NonNull TextView tvNtripFileTime,
      @NonNull TextView tvNtripFileTimeTitle, @NonNull TextView tvNtripFileTitle,
      @NonNull TextView tvNtripPointDataAlt, @NonNull TextView tvNtripPointDataAltTitle,
      @NonNull TextView tvNtripPointDataLat, @NonNull TextView tvNtripPointDataLatTitle,
      @NonNull TextView tvNtripPointDataLon, @NonNull TextView tvNtripPointDataLonTitle,
      @NonNull TextView tvNtripPointDataName, @NonNull ViewDeviceBinding vLocalNtripConnection) {
    // Plain assignments with no checks of their own; the non-null guarantee comes from bind having
    // tested each view before calling.
    this.rootView = rootView;
    this.btnNtripStart = btnNtripStart;
    this.btnNtripStartRecording = btnNtripStartRecording;
    this.cbLocalNtripFix = cbLocalNtripFix;
    this.clNtripFile = clNtripFile;
    this.clNtripPoint = clNtripPoint;
    this.ivLocalNtripConnection = ivLocalNtripConnection;
    this.ivNtripPointSave = ivNtripPointSave;
    this.llLocalNtripConnect = llLocalNtripConnect;
    this.llLocalNtripExternalIp = llLocalNtripExternalIp;
    this.llLocalNtripFix = llLocalNtripFix;
    this.llLocalNtripFlow = llLocalNtripFlow;
    this.llNtripPointData = llNtripPointData;
    this.mtbLocalNtrip = mtbLocalNtrip;
    this.tvLocalNtripExternalHost = tvLocalNtripExternalHost;
    this.tvLocalNtripFlow = tvLocalNtripFlow;
    this.tvLocalNtripHost = tvLocalNtripHost;
    this.tvLocalNtripMountpoint = tvLocalNtripMountpoint;
    this.tvLocalNtripPort = tvLocalNtripPort;
    this.tvLocalNtripStatus = tvLocalNtripStatus;
    this.tvLocalNtripStatusTitle = tvLocalNtripStatusTitle;
    this.tvNtripFileName = tvNtripFileName;
    this.tvNtripFileSize = tvNtripFileSize;
    this.tvNtripFileSizeTitle = tvNtripFileSizeTitle;
    this.tvNtripFileTime = tvNtripFileTime;
    this.tvNtripFileTimeTitle = tvNtripFileTimeTitle;
    this.tvNtripFileTitle = tvNtripFileTitle;
    this.tvNtripPointDataAlt = tvNtripPointDataAlt;
    this.tvNtripPointDataAltTitle = tvNtripPointDataAltTitle;
    this.tvNtripPointDataLat = tvNtripPointDataLat;
    this.tvNtripPointDataLatTitle = tvNtripPointDataLatTitle;
    this.tvNtripPointDataLon = tvNtripPointDataLon;
    this.tvNtripPointDataLonTitle = tvNtripPointDataLonTitle;
    this.tvNtripPointDataName = tvNtripPointDataName;
    this.vLocalNtripConnection = vLocalNtripConnection;
  }

  /**
   * Returns the view that was handed to bind; after inflate that is the inflated layout itself,
   * never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentLocalNtripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced by addView, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentLocalNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the new view when it attaches; passing parent still lets the root's
    // layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_local_ntrip, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view, which is the
      // view bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated; rootView must be a ConstraintLayout because of the
   * cast in the final return, otherwise a ClassCastException is thrown even after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentLocalNtripBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labelled block used as the single failure exit: any null lookup breaks out to the exception
    // code below, and the only normal exit from the block is the return at its end.
    missingId: {
      id = R.id.btn_ntrip_start;
      // findChildViewById searches among rootView's descendants and yields null when nothing
      // carries the id; if a view has the id but another class, the assignment throws
      // ClassCastException instead of breaking out.
      MaterialButton btnNtripStart = ViewBindings.findChildViewById(rootView, id);
      if (btnNtripStart == null) {
        break missingId;
      }

      id = R.id.btn_ntrip_start_recording;
      MaterialButton btnNtripStartRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnNtripStartRecording == null) {
        break missingId;
      }

      // Lookups run in field order and the first failure stops the chain, so when several views
      // are missing the exception names only the earliest of them.
      id = R.id.cb_local_ntrip_fix;
      CheckBox cbLocalNtripFix = ViewBindings.findChildViewById(rootView, id);
      if (cbLocalNtripFix == null) {
        break missingId;
      }

      id = R.id.cl_ntrip_file;
      ConstraintLayout clNtripFile = ViewBindings.findChildViewById(rootView, id);
      if (clNtripFile == null) {
        break missingId;
      }

      id = R.id.cl_ntrip_point;
      ConstraintLayout clNtripPoint = ViewBindings.findChildViewById(rootView, id);
      if (clNtripPoint == null) {
        break missingId;
      }

      id = R.id.iv_local_ntrip_connection;
      ImageView ivLocalNtripConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalNtripConnection == null) {
        break missingId;
      }

      id = R.id.iv_ntrip_point_save;
      ImageView ivNtripPointSave = ViewBindings.findChildViewById(rootView, id);
      if (ivNtripPointSave == null) {
        break missingId;
      }

      id = R.id.ll_local_ntrip_connect;
      LinearLayout llLocalNtripConnect = ViewBindings.findChildViewById(rootView, id);
      if (llLocalNtripConnect == null) {
        break missingId;
      }

      id = R.id.ll_local_ntrip_external_ip;
      LinearLayout llLocalNtripExternalIp = ViewBindings.findChildViewById(rootView, id);
      if (llLocalNtripExternalIp == null) {
        break missingId;
      }

      id = R.id.ll_local_ntrip_fix;
      LinearLayout llLocalNtripFix = ViewBindings.findChildViewById(rootView, id);
      if (llLocalNtripFix == null) {
        break missingId;
      }

      id = R.id.ll_local_ntrip_flow;
      LinearLayout llLocalNtripFlow = ViewBindings.findChildViewById(rootView, id);
      if (llLocalNtripFlow == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_point_data;
      LinearLayout llNtripPointData = ViewBindings.findChildViewById(rootView, id);
      if (llNtripPointData == null) {
        break missingId;
      }

      id = R.id.mtb_local_ntrip;
      MaterialToolbar mtbLocalNtrip = ViewBindings.findChildViewById(rootView, id);
      if (mtbLocalNtrip == null) {
        break missingId;
      }

      id = R.id.tv_local_ntrip_external_host;
      TextView tvLocalNtripExternalHost = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNtripExternalHost == null) {
        break missingId;
      }

      id = R.id.tv_local_ntrip_flow;
      TextView tvLocalNtripFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNtripFlow == null) {
        break missingId;
      }

      id = R.id.tv_local_ntrip_host;
      TextView tvLocalNtripHost = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNtripHost == null) {
        break missingId;
      }

      id = R.id.tv_local_ntrip_mountpoint;
      TextView tvLocalNtripMountpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNtripMountpoint == null) {
        break missingId;
      }

      id = R.id.tv_local_ntrip_port;
      TextView tvLocalNtripPort = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNtripPort == null) {
        break missingId;
      }

      id = R.id.tv_local_ntrip_status;
      TextView tvLocalNtripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNtripStatus == null) {
        break missingId;
      }

      id = R.id.tv_local_ntrip_status_title;
      TextView tvLocalNtripStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalNtripStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_name;
      TextView tvNtripFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileName == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_size;
      TextView tvNtripFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileSize == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_size_title;
      TextView tvNtripFileSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_time;
      TextView tvNtripFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileTime == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_time_title;
      TextView tvNtripFileTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_title;
      TextView tvNtripFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileTitle == null) {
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

      // Fetched as a plain View because its contents are bound by a separate binding class instead
      // of by fields here.
      id = R.id.v_local_ntrip_connection;
      View vLocalNtripConnection = ViewBindings.findChildViewById(rootView, id);
      if (vLocalNtripConnection == null) {
        break missingId;
      }
      // ViewDeviceBinding.bind resolves the nested views from this view; it runs only after every
      // preceding lookup has succeeded.
      ViewDeviceBinding vLocalNtripConnectionBinding = ViewDeviceBinding.bind(vLocalNtripConnection);

      // The root cast happens only here, once all lookups have passed.
      return new FragmentLocalNtripBinding((ConstraintLayout) rootView, btnNtripStart,
          btnNtripStartRecording, cbLocalNtripFix, clNtripFile, clNtripPoint,
          ivLocalNtripConnection, ivNtripPointSave, llLocalNtripConnect, llLocalNtripExternalIp,
          llLocalNtripFix, llLocalNtripFlow, llNtripPointData, mtbLocalNtrip,
          tvLocalNtripExternalHost, tvLocalNtripFlow, tvLocalNtripHost, tvLocalNtripMountpoint,
          tvLocalNtripPort, tvLocalNtripStatus, tvLocalNtripStatusTitle, tvNtripFileName,
          tvNtripFileSize, tvNtripFileSizeTitle, tvNtripFileTime, tvNtripFileTimeTitle,
          tvNtripFileTitle, tvNtripPointDataAlt, tvNtripPointDataAltTitle, tvNtripPointDataLat,
          tvNtripPointDataLatTitle, tvNtripPointDataLon, tvNtripPointDataLonTitle,
          tvNtripPointDataName, vLocalNtripConnectionBinding);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry;
    // for example, if cb_local_ntrip_fix were absent after the first two buttons were found, the
    // message would end in :id/cb_local_ntrip_fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when it is bound, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
