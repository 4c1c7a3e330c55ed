/*
 * Holds direct references to the views of the NTRIP screen layout, so callers reach them through
 * typed fields instead of repeated id lookups. A caller gets an instance either from inflate,
 * which builds the layout and then binds it, or from bind, which works on a view tree that already
 * exists. bind looks up every required id under the root in a fixed order. The private constructor
 * runs only once all of them are found, so every public field is non-null for the life of the
 * object. One child is wrapped in its own nested binding rather than kept as a raw view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * Every reference is fixed at construction and none is ever reassigned, so a binding stays tied to
 * the one view tree it was built from; a new tree needs a new inflate or bind.
 */
public final class FragmentNtripBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as the scroll container because bind
   * casts the given root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNtripFileStart;

  @NonNull
  public final MaterialButton btnNtripFiles;

  @NonNull
  public final MaterialButton btnNtripStart;

  @NonNull
  public final CheckBox cbNtripFix;

  /**
   * Declared with the Material checkbox class while its two sibling checkboxes use the plain
   * platform class; since the lookup result is cast to the field type, the view in the layout must
   * be of this class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox cbNtripRtcm3;

  @NonNull
  public final CheckBox cbNtripRtcm32;

  @NonNull
  public final ConstraintLayout clNtripFile;

  @NonNull
  public final ConstraintLayout clNtripInfo;

  @NonNull
  public final ConstraintLayout clNtripPoint;

  @NonNull
  public final TextInputEditText etNtripHost;

  @NonNull
  public final TextInputEditText etNtripPort;

  @NonNull
  public final ImageView ivMockNtripConnection;

  @NonNull
  public final ImageView ivNtripConnectionSettings;

  @NonNull
  public final ImageView ivNtripPointSave;

  @NonNull
  public final LinearLayout llNtrioRtcmMode;

  @NonNull
  public final LinearLayout llNtripConnection;

  @NonNull
  public final LinearLayout llNtripFix;

  @NonNull
  public final LinearLayout llNtripInfo;

  @NonNull
  public final LinearLayout llNtripParameters;

  @NonNull
  public final LinearLayout llNtripPointData;

  @NonNull
  public final LinearLayout llNtripRtcm30;

  @NonNull
  public final LinearLayout llNtripRtcm32;

  @NonNull
  public final MaterialToolbar mtbNtrip;

  @NonNull
  public final TextInputLayout tilNtripHost;

  @NonNull
  public final TextInputLayout tilNtripPort;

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
  public final TextView tvNtripHost;

  @NonNull
  public final TextView tvNtripMountpoint;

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

  @NonNull
  public final TextView tvNtripSent;

  @NonNull
  public final TextView tvNtripSentTitle;

  /**
   * Unlike every other field this is a nested binding, not a view, so the views of that subtree
   * are reached through this object rather than directly from this class.
   */
  @NonNull
  public final ViewDeviceBinding vNtripConnection;

  /**
   * Private so that only bind can create an instance, which means each argument has already passed
   * its null check; the parameter order must match the argument list in bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentNtripBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNtripFileStart, @NonNull MaterialButton btnNtripFiles,
      @NonNull MaterialButton btnNtripStart, @NonNull CheckBox cbNtripFix,
      @NonNull MaterialCheckBox cbNtripRtcm3, @NonNull CheckBox cbNtripRtcm32,
      @NonNull ConstraintLayout clNtripFile, @NonNull ConstraintLayout clNtripInfo,
      @NonNull ConstraintLayout clNtripPoint, @NonNull TextInputEditText etNtripHost,
      @NonNull TextInputEditText etNtripPort, @NonNull ImageView ivMockNtripConnection,
      @NonNull ImageView ivNtripConnectionSettings, @NonNull ImageView ivNtripPointSave,
      @NonNull LinearLayout llNtrioRtcmMode, @NonNull LinearLayout llNtripConnection,
      @NonNull LinearLayout llNtripFix, @NonNull LinearLayout llNtripInfo,
      @NonNull LinearLayout llNtripParameters, @NonNull LinearLayout llNtripPointData,
      @NonNull LinearLayout llNtripRtcm30, @NonNull LinearLayout llNtripRtcm32,
      @NonNull MaterialToolbar mtbNtrip, @NonNull TextInputLayout tilNtripHost,
      @NonNull TextInputLayout tilNtripPort, @NonNull TextView tvNtripFileName,
      @NonNull TextView tvNtripFileSize, @NonNull TextView tvNtripFileSizeTitle,
      @NonNull TextView tvNtripFileTime, @NonNull TextView tvNtripFileTimeTitle,
      @NonNull TextView tvNtripFileTitle, @NonNull TextView tvNtripHost,
      @NonNull TextView tvNtripMountpoint, @NonNull TextView tvNtripPointDataAlt,
      @NonNull TextView tvNtripPointDataAltTitle, @NonNull TextView tvNtripPointDataLat,
      @NonNull TextView tvNtripPointDataLatTitle, @NonNull TextView tvNtripPointDataLon,
      @NonNull TextView tvNtripPointDataLonTitle, @NonNull TextView tvNtripPointDataName,
      @NonNull TextView tvNtripSent, @NonNull TextView tvNtripSentTitle,
      @NonNull ViewDeviceBinding vNtripConnection) {
    this.rootView = rootView;
    this.btnNtripFileStart = btnNtripFileStart;
    this.btnNtripFiles = btnNtripFiles;
    this.btnNtripStart = btnNtripStart;
    this.cbNtripFix = cbNtripFix;
    this.cbNtripRtcm3 = cbNtripRtcm3;
    this.cbNtripRtcm32 = cbNtripRtcm32;
    this.clNtripFile = clNtripFile;
    this.clNtripInfo = clNtripInfo;
    this.clNtripPoint = clNtripPoint;
    this.etNtripHost = etNtripHost;
    this.etNtripPort = etNtripPort;
    this.ivMockNtripConnection = ivMockNtripConnection;
    this.ivNtripConnectionSettings = ivNtripConnectionSettings;
    this.ivNtripPointSave = ivNtripPointSave;
    this.llNtrioRtcmMode = llNtrioRtcmMode;
    this.llNtripConnection = llNtripConnection;
    this.llNtripFix = llNtripFix;
    this.llNtripInfo = llNtripInfo;
    this.llNtripParameters = llNtripParameters;
    this.llNtripPointData = llNtripPointData;
    this.llNtripRtcm30 = llNtripRtcm30;
    this.llNtripRtcm32 = llNtripRtcm32;
    this.mtbNtrip = mtbNtrip;
    this.tilNtripHost = tilNtripHost;
    this.tilNtripPort = tilNtripPort;
    this.tvNtripFileName = tvNtripFileName;
    this.tvNtripFileSize = tvNtripFileSize;
    this.tvNtripFileSizeTitle = tvNtripFileSizeTitle;
    this.tvNtripFileTime = tvNtripFileTime;
    this.tvNtripFileTimeTitle = tvNtripFileTimeTitle;
    this.tvNtripFileTitle = tvNtripFileTitle;
    this.tvNtripHost = tvNtripHost;
    this.tvNtripMountpoint = tvNtripMountpoint;
    this.tvNtripPointDataAlt = tvNtripPointDataAlt;
    this.tvNtripPointDataAltTitle = tvNtripPointDataAltTitle;
    this.tvNtripPointDataLat = tvNtripPointDataLat;
    this.tvNtripPointDataLatTitle = tvNtripPointDataLatTitle;
    this.tvNtripPointDataLon = tvNtripPointDataLon;
    this.tvNtripPointDataLonTitle = tvNtripPointDataLonTitle;
    this.tvNtripPointDataName = tvNtripPointDataName;
    this.tvNtripSent = tvNtripSent;
    this.tvNtripSentTitle = tvNtripSentTitle;
    this.vNtripConnection = vNtripConnection;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that bind received, which is the top of the tree that all the
    // other fields live under.
    return rootView;
  }

  @NonNull
  public static FragmentNtripBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout parameters
    // declared on the layout's root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * The entry point when a container is at hand: it inflates fragment_ntrip, optionally attaches
   * it, and binds it in one call.
   */
  @NonNull
  public static FragmentNtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; if it did, the inflater
    // would return the parent instead of the layout's root, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_ntrip, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the parent is still passed to the inflater above so the layout's root
    // gets layout parameters suited to that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id surfaces as an exception only after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree that is already built; the root must be a NestedScrollView, since the final
   * construction casts it, and each required id must appear somewhere below it.
   */
  @NonNull
  public static FragmentNtripBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the failing resource, while success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      // The error path reads whatever id holds at the moment of the break, so any new lookup must
      // assign id before searching, or the message would name the previous view.
      id = R.id.btn_ntrip_file_start;
      // findChildViewById searches the root's descendants, not the root itself, and its result is
      // cast to the declared local type, so a view with the right id but an unrelated class throws
      // ClassCastException here instead of reaching the null check.
      MaterialButton btnNtripFileStart = ViewBindings.findChildViewById(rootView, id);
      if (btnNtripFileStart == null) {
        break missingId;
      }

      id = R.id.btn_ntrip_files;
      MaterialButton btnNtripFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnNtripFiles == null) {
        break missingId;
      }

      id = R.id.btn_ntrip_start;
      MaterialButton btnNtripStart = ViewBindings.findChildViewById(rootView, id);
      if (btnNtripStart == null) {
        break missingId;
      }

      // Typed as the platform CheckBox, so a MaterialCheckBox in the layout is accepted here as
      // well, since it is a subclass of it.
      id = R.id.cb_ntrip_fix;
      CheckBox cbNtripFix = ViewBindings.findChildViewById(rootView, id);
      if (cbNtripFix == null) {
        break missingId;
      }

      id = R.id.cb_ntrip_rtcm3;
      MaterialCheckBox cbNtripRtcm3 = ViewBindings.findChildViewById(rootView, id);
      if (cbNtripRtcm3 == null) {
        break missingId;
      }

      id = R.id.cb_ntrip_rtcm32;
      CheckBox cbNtripRtcm32 = ViewBindings.findChildViewById(rootView, id);
      if (cbNtripRtcm32 == null) {
        break missingId;
      }

      id = R.id.cl_ntrip_file;
      ConstraintLayout clNtripFile = ViewBindings.findChildViewById(rootView, id);
      if (clNtripFile == null) {
        break missingId;
      }

      id = R.id.cl_ntrip_info;
      ConstraintLayout clNtripInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNtripInfo == null) {
        break missingId;
      }

      id = R.id.cl_ntrip_point;
      ConstraintLayout clNtripPoint = ViewBindings.findChildViewById(rootView, id);
      if (clNtripPoint == null) {
        break missingId;
      }

      id = R.id.et_ntrip_host;
      TextInputEditText etNtripHost = ViewBindings.findChildViewById(rootView, id);
      if (etNtripHost == null) {
        break missingId;
      }

      id = R.id.et_ntrip_port;
      TextInputEditText etNtripPort = ViewBindings.findChildViewById(rootView, id);
      if (etNtripPort == null) {
        break missingId;
      }

      id = R.id.iv_mock_ntrip_connection;
      ImageView ivMockNtripConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivMockNtripConnection == null) {
        break missingId;
      }

      id = R.id.iv_ntrip_connection_settings;
      ImageView ivNtripConnectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivNtripConnectionSettings == null) {
        break missingId;
      }

      id = R.id.iv_ntrip_point_save;
      ImageView ivNtripPointSave = ViewBindings.findChildViewById(rootView, id);
      if (ivNtripPointSave == null) {
        break missingId;
      }

      // R.id constants are generated from the layout's ids, so this lookup compiles only while the
      // layout declares ll_ntrio_rtcm_mode spelled exactly as here; the layout id and this line
      // must change together.
      id = R.id.ll_ntrio_rtcm_mode;
      LinearLayout llNtrioRtcmMode = ViewBindings.findChildViewById(rootView, id);
      if (llNtrioRtcmMode == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_connection;
      LinearLayout llNtripConnection = ViewBindings.findChildViewById(rootView, id);
      if (llNtripConnection == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_fix;
      LinearLayout llNtripFix = ViewBindings.findChildViewById(rootView, id);
      if (llNtripFix == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_info;
      LinearLayout llNtripInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNtripInfo == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_parameters;
      LinearLayout llNtripParameters = ViewBindings.findChildViewById(rootView, id);
      if (llNtripParameters == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_point_data;
      LinearLayout llNtripPointData = ViewBindings.findChildViewById(rootView, id);
      if (llNtripPointData == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_rtcm30;
      LinearLayout llNtripRtcm30 = ViewBindings.findChildViewById(rootView, id);
      if (llNtripRtcm30 == null) {
        break missingId;
      }

      id = R.id.ll_ntrip_rtcm32;
      LinearLayout llNtripRtcm32 = ViewBindings.findChildViewById(rootView, id);
      if (llNtripRtcm32 == null) {
        break missingId;
      }

      id = R.id.mtb_ntrip;
      MaterialToolbar mtbNtrip = ViewBindings.findChildViewById(rootView, id);
      if (mtbNtrip == null) {
        break missingId;
      }

      id = R.id.til_ntrip_host;
      TextInputLayout tilNtripHost = ViewBindings.findChildViewById(rootView, id);
      if (tilNtripHost == null) {
        break missingId;
      }

      id = R.id.til_ntrip_port;
      TextInputLayout tilNtripPort = ViewBindings.findChildViewById(rootView, id);
      if (tilNtripPort == null) {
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

      id = R.id.tv_ntrip_host;
      TextView tvNtripHost = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripHost == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_mountpoint;
      TextView tvNtripMountpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripMountpoint == null) {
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

      id = R.id.tv_ntrip_sent;
      TextView tvNtripSent = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripSent == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_sent_title;
      TextView tvNtripSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripSentTitle == null) {
        break missingId;
      }

      // Looked up as a plain View because its contents are bound by ViewDeviceBinding just below
      // rather than held as a typed widget in this class.
      id = R.id.v_ntrip_connection;
      View vNtripConnection = ViewBindings.findChildViewById(rootView, id);
      if (vNtripConnection == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, bypassing
      // the missing-id message below, because it is not routed through a break.
      ViewDeviceBinding binding_vNtripConnection = ViewDeviceBinding.bind(vNtripConnection);

      // Reached only when every lookup succeeded; the cast still fails with ClassCastException if
      // the root passed in is not a NestedScrollView, even though every child was found.
      return new FragmentNtripBinding((NestedScrollView) rootView, btnNtripFileStart, btnNtripFiles,
          btnNtripStart, cbNtripFix, cbNtripRtcm3, cbNtripRtcm32, clNtripFile, clNtripInfo,
          clNtripPoint, etNtripHost, etNtripPort, ivMockNtripConnection,
          ivNtripConnectionSettings, ivNtripPointSave, llNtrioRtcmMode, llNtripConnection,
          llNtripFix, llNtripInfo, llNtripParameters, llNtripPointData, llNtripRtcm30,
          llNtripRtcm32, mtbNtrip, tilNtripHost, tilNtripPort, tvNtripFileName, tvNtripFileSize,
          tvNtripFileSizeTitle, tvNtripFileTime, tvNtripFileTimeTitle, tvNtripFileTitle, tvNtripHost,
          tvNtripMountpoint, tvNtripPointDataAlt, tvNtripPointDataAltTitle, tvNtripPointDataLat,
          tvNtripPointDataLatTitle, tvNtripPointDataLon, tvNtripPointDataLonTitle,
          tvNtripPointDataName, tvNtripSent, tvNtripSentTitle, binding_vNtripConnection);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // package:id/entry. For example, it gives "com.dorreza.pigostatic:id/mtb_ntrip" when
    // the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object;
    // getResourceName itself throws Resources.NotFoundException if id cannot be resolved in the
    // root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
