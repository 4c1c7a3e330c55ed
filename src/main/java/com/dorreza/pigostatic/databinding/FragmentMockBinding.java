/*
 * Holds typed references to the identified views of the fragment_mock layout, so callers reach
 * them as fields instead of looking each one up. Either inflate path builds the layout and hands
 * its root to bind. Bind finds each child by id in a fixed order and passes them all to the
 * private constructor, which sets the final fields once. A missing child stops bind with a
 * NullPointerException naming that id, so a returned binding has every field filled. The
 * vMockConnection child is not kept as a view but wrapped in its own ViewDeviceBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * @noinspection all
 */
public final class FragmentMockBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot. Bind fills it
   * by casting the view it receives to NestedScrollView, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView atvSources;

  @NonNull
  public final ImageButton btnCasterInfo;

  @NonNull
  public final ImageView btnGetSources;

  @NonNull
  public final MaterialButton btnMockAction;

  @NonNull
  public final ImageButton btnMockHeightOffsetEdit;

  @NonNull
  public final MaterialButton btnMockRtkAction;

  @NonNull
  public final ConstraintLayout clMockFixInfo;

  @NonNull
  public final TextInputEditText etMockHost;

  @NonNull
  public final TextInputEditText etMockLogin;

  @NonNull
  public final TextInputEditText etMockPassword;

  @NonNull
  public final TextInputEditText etMockPort;

  @NonNull
  public final ImageView ivMockNtripConnection;

  @NonNull
  public final LinearLayout llMockAntH;

  @NonNull
  public final LinearLayout llMockCasterDistance;

  @NonNull
  public final LinearLayout llMockCasterPackages;

  @NonNull
  public final LinearLayout llMockFix;

  @NonNull
  public final LinearLayout llMockNtripAuth;

  @NonNull
  public final LinearLayout llMockNtripConnection;

  @NonNull
  public final LinearLayout llMockNtripParameters;

  @NonNull
  public final LinearLayout llMockSelectedCaster;

  @NonNull
  public final LinearLayout llMockSource;

  @NonNull
  public final MaterialToolbar mtbMock;

  @NonNull
  public final TextInputLayout tilMockHost;

  @NonNull
  public final TextInputLayout tilMockLogin;

  @NonNull
  public final TextInputLayout tilMockPassword;

  @NonNull
  public final TextInputLayout tilMockPort;

  @NonNull
  public final TextInputLayout tilMockSources;

  @NonNull
  public final TextView tvMockCasterDistance;

  @NonNull
  public final TextView tvMockCasterPackages;

  @NonNull
  public final TextView tvMockHeightOffset;

  @NonNull
  public final TextView tvMockSelectedCaster;

  @NonNull
  public final TextView tvMockStatusAltitude;

  @NonNull
  public final TextView tvMockStatusFix;

  @NonNull
  public final TextView tvMockStatusLatitude;

  @NonNull
  public final TextView tvMockStatusLongtitude;

  /**
   * A binding that ViewDeviceBinding.bind builds over the view with id v_mock_connection, not a
   * raw view; callers reach what lies under that view through this object.
   */
  @NonNull
  public final ViewDeviceBinding vMockConnection;

  /**
   * Private, so bind is the only way to build an instance, and the argument order must match the
   * order bind passes them in.
   */
  private FragmentMockBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView atvSources, @NonNull ImageButton btnCasterInfo,
      @NonNull ImageView btnGetSources, @NonNull MaterialButton btnMockAction,
      @NonNull ImageButton btnMockHeightOffsetEdit, @NonNull MaterialButton btnMockRtkAction,
      @NonNull ConstraintLayout clMockFixInfo, @NonNull TextInputEditText etMockHost,
      @NonNull TextInputEditText etMockLogin, @NonNull TextInputEditText etMockPassword,
      @NonNull TextInputEditText etMockPort, @NonNull ImageView ivMockNtripConnection,
      @NonNull LinearLayout llMockAntH, @NonNull LinearLayout llMockCasterDistance,
      @NonNull LinearLayout llMockCasterPackages, @NonNull LinearLayout llMockFix,
      @NonNull LinearLayout llMockNtripAuth, @NonNull LinearLayout llMockNtripConnection,
      @NonNull LinearLayout llMockNtripParameters, @NonNull LinearLayout llMockSelectedCaster,
      @NonNull LinearLayout llMockSource, @NonNull MaterialToolbar mtbMock,
      @NonNull TextInputLayout tilMockHost, @NonNull TextInputLayout tilMockLogin,
      @NonNull TextInputLayout tilMockPassword, @NonNull TextInputLayout tilMockPort,
      @NonNull TextInputLayout tilMockSources, @NonNull TextView tvMockCasterDistance,
      @NonNull TextView tvMockCasterPackages, @NonNull TextView tvMockHeightOffset,
      @NonNull TextView tvMockSelectedCaster, @NonNull TextView tvMockStatusAltitude,
      @NonNull TextView tvMockStatusFix, @NonNull TextView tvMockStatusLatitude,
      @NonNull TextView tvMockStatusLongtitude, @NonNull ViewDeviceBinding vMockConnection) {
    // Arguments arrive already checked by bind, so no null checks are repeated here.
    this.rootView = rootView;
    this.atvSources = atvSources;
    this.btnCasterInfo = btnCasterInfo;
    this.btnGetSources = btnGetSources;
    this.btnMockAction = btnMockAction;
    this.btnMockHeightOffsetEdit = btnMockHeightOffsetEdit;
    this.btnMockRtkAction = btnMockRtkAction;
    this.clMockFixInfo = clMockFixInfo;
    this.etMockHost = etMockHost;
    this.etMockLogin = etMockLogin;
    this.etMockPassword = etMockPassword;
    this.etMockPort = etMockPort;
    this.ivMockNtripConnection = ivMockNtripConnection;
    this.llMockAntH = llMockAntH;
    this.llMockCasterDistance = llMockCasterDistance;
    this.llMockCasterPackages = llMockCasterPackages;
    this.llMockFix = llMockFix;
    this.llMockNtripAuth = llMockNtripAuth;
    this.llMockNtripConnection = llMockNtripConnection;
    this.llMockNtripParameters = llMockNtripParameters;
    this.llMockSelectedCaster = llMockSelectedCaster;
    this.llMockSource = llMockSource;
    this.mtbMock = mtbMock;
    this.tilMockHost = tilMockHost;
    this.tilMockLogin = tilMockLogin;
    this.tilMockPassword = tilMockPassword;
    this.tilMockPort = tilMockPort;
    this.tilMockSources = tilMockSources;
    this.tvMockCasterDistance = tvMockCasterDistance;
    this.tvMockCasterPackages = tvMockCasterPackages;
    this.tvMockHeightOffset = tvMockHeightOffset;
    this.tvMockSelectedCaster = tvMockSelectedCaster;
    this.tvMockStatusAltitude = tvMockStatusAltitude;
    this.tvMockStatusFix = tvMockStatusFix;
    this.tvMockStatusLatitude = tvMockStatusLatitude;
    this.tvMockStatusLongtitude = tvMockStatusLongtitude;
    this.vMockConnection = vMockConnection;
  }

  /**
   * Satisfies ViewBinding by returning the same NestedScrollView instance on every call; this is
   * the top of the tree a caller puts on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no container to build layout parameters from, so the root's own layout width and
   * height attributes are not applied until it is added somewhere later.
   */
  @NonNull
  public static FragmentMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters suited to that container, and
    // attachToRoot is always false. With true, the inflater would return parent instead of the
    // layout root; attaching by hand below keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mock, parent, false);
    // The root joins parent only when asked; either way, bind then runs on the inflated root, not
    // on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_mock. Each lookup sets id before searching,
   * so at any break id holds the view that failed. Example: if atv_sources is found but
   * btn_caster_info is not, id is left at R.id.btn_caster_info, the later lookups never run, and
   * the exception names that id.
   */
  @NonNull
  public static FragmentMockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The block's last statement returns, so it can only be left early through a break; the code
    // after the block therefore runs only when a view is missing.
    missingId: {
      // Lookups run in the same order as the fields; when several views are absent, only the first
      // one in this order is reported.
      id = R.id.atv_sources;
      // findChildViewById returns null rather than throwing when no view with this id exists under
      // rootView, and every null check below relies on that.
      AutoCompleteTextView atvSources = ViewBindings.findChildViewById(rootView, id);
      if (atvSources == null) {
        break missingId;
      }

      id = R.id.btn_caster_info;
      ImageButton btnCasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCasterInfo == null) {
        break missingId;
      }

      id = R.id.btn_get_sources;
      ImageView btnGetSources = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSources == null) {
        break missingId;
      }

      id = R.id.btn_mock_action;
      MaterialButton btnMockAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMockAction == null) {
        break missingId;
      }

      id = R.id.btn_mock_height_offset_edit;
      ImageButton btnMockHeightOffsetEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnMockHeightOffsetEdit == null) {
        break missingId;
      }

      id = R.id.btn_mock_rtk_action;
      MaterialButton btnMockRtkAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMockRtkAction == null) {
        break missingId;
      }

      id = R.id.cl_mock_fix_info;
      ConstraintLayout clMockFixInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMockFixInfo == null) {
        break missingId;
      }

      id = R.id.et_mock_host;
      TextInputEditText etMockHost = ViewBindings.findChildViewById(rootView, id);
      if (etMockHost == null) {
        break missingId;
      }

      id = R.id.et_mock_login;
      TextInputEditText etMockLogin = ViewBindings.findChildViewById(rootView, id);
      if (etMockLogin == null) {
        break missingId;
      }

      id = R.id.et_mock_password;
      TextInputEditText etMockPassword = ViewBindings.findChildViewById(rootView, id);
      if (etMockPassword == null) {
        break missingId;
      }

      id = R.id.et_mock_port;
      TextInputEditText etMockPort = ViewBindings.findChildViewById(rootView, id);
      if (etMockPort == null) {
        break missingId;
      }

      id = R.id.iv_mock_ntrip_connection;
      ImageView ivMockNtripConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivMockNtripConnection == null) {
        break missingId;
      }

      id = R.id.ll_mock_ant_h;
      LinearLayout llMockAntH = ViewBindings.findChildViewById(rootView, id);
      if (llMockAntH == null) {
        break missingId;
      }

      id = R.id.ll_mock_caster_distance;
      LinearLayout llMockCasterDistance = ViewBindings.findChildViewById(rootView, id);
      if (llMockCasterDistance == null) {
        break missingId;
      }

      id = R.id.ll_mock_caster_packages;
      LinearLayout llMockCasterPackages = ViewBindings.findChildViewById(rootView, id);
      if (llMockCasterPackages == null) {
        break missingId;
      }

      id = R.id.ll_mock_fix;
      LinearLayout llMockFix = ViewBindings.findChildViewById(rootView, id);
      if (llMockFix == null) {
        break missingId;
      }

      id = R.id.ll_mock_ntrip_auth;
      LinearLayout llMockNtripAuth = ViewBindings.findChildViewById(rootView, id);
      if (llMockNtripAuth == null) {
        break missingId;
      }

      id = R.id.ll_mock_ntrip_connection;
      LinearLayout llMockNtripConnection = ViewBindings.findChildViewById(rootView, id);
      if (llMockNtripConnection == null) {
        break missingId;
      }

      id = R.id.ll_mock_ntrip_parameters;
      LinearLayout llMockNtripParameters = ViewBindings.findChildViewById(rootView, id);
      if (llMockNtripParameters == null) {
        break missingId;
      }

      id = R.id.ll_mock_selected_caster;
      LinearLayout llMockSelectedCaster = ViewBindings.findChildViewById(rootView, id);
      if (llMockSelectedCaster == null) {
        break missingId;
      }

      id = R.id.ll_mock_source;
      LinearLayout llMockSource = ViewBindings.findChildViewById(rootView, id);
      if (llMockSource == null) {
        break missingId;
      }

      id = R.id.mtb_mock;
      MaterialToolbar mtbMock = ViewBindings.findChildViewById(rootView, id);
      if (mtbMock == null) {
        break missingId;
      }

      id = R.id.til_mock_host;
      TextInputLayout tilMockHost = ViewBindings.findChildViewById(rootView, id);
      if (tilMockHost == null) {
        break missingId;
      }

      id = R.id.til_mock_login;
      TextInputLayout tilMockLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilMockLogin == null) {
        break missingId;
      }

      id = R.id.til_mock_password;
      TextInputLayout tilMockPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilMockPassword == null) {
        break missingId;
      }

      id = R.id.til_mock_port;
      TextInputLayout tilMockPort = ViewBindings.findChildViewById(rootView, id);
      if (tilMockPort == null) {
        break missingId;
      }

      id = R.id.til_mock_sources;
      TextInputLayout tilMockSources = ViewBindings.findChildViewById(rootView, id);
      if (tilMockSources == null) {
        break missingId;
      }

      id = R.id.tv_mock_caster_distance;
      TextView tvMockCasterDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMockCasterDistance == null) {
        break missingId;
      }

      id = R.id.tv_mock_caster_packages;
      TextView tvMockCasterPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvMockCasterPackages == null) {
        break missingId;
      }

      id = R.id.tv_mock_height_offset;
      TextView tvMockHeightOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvMockHeightOffset == null) {
        break missingId;
      }

      id = R.id.tv_mock_selected_caster;
      TextView tvMockSelectedCaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMockSelectedCaster == null) {
        break missingId;
      }

      id = R.id.tv_mock_status_altitude;
      TextView tvMockStatusAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMockStatusAltitude == null) {
        break missingId;
      }

      id = R.id.tv_mock_status_fix;
      TextView tvMockStatusFix = ViewBindings.findChildViewById(rootView, id);
      if (tvMockStatusFix == null) {
        break missingId;
      }

      id = R.id.tv_mock_status_latitude;
      TextView tvMockStatusLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMockStatusLatitude == null) {
        break missingId;
      }

      id = R.id.tv_mock_status_longtitude;
      TextView tvMockStatusLongtitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMockStatusLongtitude == null) {
        break missingId;
      }

      id = R.id.v_mock_connection;
      // Looked up as a plain View because it is handed to ViewDeviceBinding.bind rather than
      // stored directly.
      View vMockConnection = ViewBindings.findChildViewById(rootView, id);
      if (vMockConnection == null) {
        break missingId;
      }
      // Built before the constructor call, so the nested binding is complete when this object is
      // returned; anything ViewDeviceBinding.bind throws passes out of this bind unchanged, since
      // nothing here catches it.
      ViewDeviceBinding vMockConnectionBinding = ViewDeviceBinding.bind(vMockConnection);

      // The cast comes only after every lookup succeeds, so a missing child is reported as a
      // NullPointerException even if the root is also the wrong type. A root that is not a
      // NestedScrollView raises ClassCastException here.
      return new FragmentMockBinding((NestedScrollView) rootView, atvSources, btnCasterInfo,
          btnGetSources, btnMockAction, btnMockHeightOffsetEdit, btnMockRtkAction, clMockFixInfo,
          etMockHost, etMockLogin, etMockPassword, etMockPort, ivMockNtripConnection, llMockAntH,
          llMockCasterDistance, llMockCasterPackages, llMockFix, llMockNtripAuth,
          llMockNtripConnection, llMockNtripParameters, llMockSelectedCaster, llMockSource, mtbMock,
          tilMockHost, tilMockLogin, tilMockPassword, tilMockPort, tilMockSources,
          tvMockCasterDistance, tvMockCasterPackages, tvMockHeightOffset, tvMockSelectedCaster,
          tvMockStatusAltitude, tvMockStatusFix, tvMockStatusLatitude, tvMockStatusLongtitude,
          vMockConnectionBinding);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.dorreza.pigostatic:id/atv_sources, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the message is the fixed
    // prefix followed by the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
