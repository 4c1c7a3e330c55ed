/*
 * Holds typed references to the views of the fragment_device layout so that callers need no
 * repeated id lookups. A caller gets an instance either from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on a root that is already inflated. bind finds
 * each required child by id and only then calls the private constructor, so every public field is
 * set once and is non-null. The root must be a NestedScrollView. The child with id
 * v_device_connection is exposed as a LayoutConnectionBinding rather than as a plain View.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * All fields are final and are assigned only in the private constructor, so an instance keeps
 * pointing at the same view objects for its whole lifetime.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView rather than
   * as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView atvSources;

  @NonNull
  public final ImageButton btnDeviceCasters;

  @NonNull
  public final ImageView btnGetSources;

  @NonNull
  public final MaterialButton btnMockRtkAction;

  @NonNull
  public final ConstraintLayout clDeviceNtripSwitch;

  @NonNull
  public final ConstraintLayout clDeviceStatus;

  @NonNull
  public final LinearLayout llDeviceCoordinates;

  @NonNull
  public final LinearLayout llDeviceStatus;

  @NonNull
  public final LinearLayout llDeviceStreamStatus;

  @NonNull
  public final LinearLayout llMockSelectedCaster;

  @NonNull
  public final LinearLayout llMockSource;

  @NonNull
  public final NestedScrollView nsvDeviceNtripLogger;

  @NonNull
  public final SwitchMaterial swDeviceNtrip;

  @NonNull
  public final TextInputLayout tilMockSources;

  @NonNull
  public final TextView tvDeviceNtripLogger;

  @NonNull
  public final TextView tvDeviceNtripTitle;

  @NonNull
  public final TextView tvDeviceStatusAltitude;

  @NonNull
  public final TextView tvDeviceStatusDiffAge;

  @NonNull
  public final TextView tvDeviceStatusLatitude;

  @NonNull
  public final TextView tvDeviceStatusLongitude;

  @NonNull
  public final TextView tvDeviceStatusSats;

  @NonNull
  public final TextView tvDeviceStatusState;

  @NonNull
  public final TextView tvDeviceStatusStream;

  @NonNull
  public final TextView tvDeviceStatusTitle;

  @NonNull
  public final TextView tvMockSelectedCaster;

  /**
   * A nested binding built from the included view, not the view itself, so callers reach that
   * layout's children through this object.
   */
  @NonNull
  public final LayoutConnectionBinding vDeviceConnection;

  @NonNull
  public final View vDeviceNtripDivider;

  @NonNull
  public final View vDeviceStatusDivider;

  /**
   * Only bind calls this, and it passes arguments positionally in this exact order. Many
   * neighbouring parameters share a type, such as the run of TextViews, so swapping two arguments
   * would still compile but would attach views to the wrong fields.
   */
  private FragmentDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView atvSources, @NonNull ImageButton btnDeviceCasters,
      @NonNull ImageView btnGetSources, @NonNull MaterialButton btnMockRtkAction,
      @NonNull ConstraintLayout clDeviceNtripSwitch, @NonNull ConstraintLayout clDeviceStatus,
      @NonNull LinearLayout llDeviceCoordinates, @NonNull LinearLayout llDeviceStatus,
      @NonNull LinearLayout llDeviceStreamStatus, @NonNull LinearLayout llMockSelectedCaster,
      @NonNull LinearLayout llMockSource, @NonNull NestedScrollView nsvDeviceNtripLogger,
      @NonNull SwitchMaterial swDeviceNtrip, @NonNull TextInputLayout tilMockSources,
      @NonNull TextView tvDeviceNtripLogger, @NonNull TextView tvDeviceNtripTitle,
      @NonNull TextView tvDeviceStatusAltitude, @NonNull TextView tvDeviceStatusDiffAge,
      @NonNull TextView tvDeviceStatusLatitude, @NonNull TextView tvDeviceStatusLongitude,
      @NonNull TextView tvDeviceStatusSats, @NonNull TextView tvDeviceStatusState,
      @NonNull TextView tvDeviceStatusStream, @NonNull TextView tvDeviceStatusTitle,
      @NonNull TextView tvMockSelectedCaster, @NonNull LayoutConnectionBinding vDeviceConnection,
      @NonNull View vDeviceNtripDivider, @NonNull View vDeviceStatusDivider) {
    this.rootView = rootView;
    this.atvSources = atvSources;
    this.btnDeviceCasters = btnDeviceCasters;
    this.btnGetSources = btnGetSources;
    this.btnMockRtkAction = btnMockRtkAction;
    this.clDeviceNtripSwitch = clDeviceNtripSwitch;
    this.clDeviceStatus = clDeviceStatus;
    this.llDeviceCoordinates = llDeviceCoordinates;
    this.llDeviceStatus = llDeviceStatus;
    this.llDeviceStreamStatus = llDeviceStreamStatus;
    this.llMockSelectedCaster = llMockSelectedCaster;
    this.llMockSource = llMockSource;
    this.nsvDeviceNtripLogger = nsvDeviceNtripLogger;
    this.swDeviceNtrip = swDeviceNtrip;
    this.tilMockSources = tilMockSources;
    this.tvDeviceNtripLogger = tvDeviceNtripLogger;
    this.tvDeviceNtripTitle = tvDeviceNtripTitle;
    this.tvDeviceStatusAltitude = tvDeviceStatusAltitude;
    this.tvDeviceStatusDiffAge = tvDeviceStatusDiffAge;
    this.tvDeviceStatusLatitude = tvDeviceStatusLatitude;
    this.tvDeviceStatusLongitude = tvDeviceStatusLongitude;
    this.tvDeviceStatusSats = tvDeviceStatusSats;
    this.tvDeviceStatusState = tvDeviceStatusState;
    this.tvDeviceStatusStream = tvDeviceStatusStream;
    this.tvDeviceStatusTitle = tvDeviceStatusTitle;
    this.tvMockSelectedCaster = tvMockSelectedCaster;
    this.vDeviceConnection = vDeviceConnection;
    this.vDeviceNtripDivider = vDeviceNtripDivider;
    this.vDeviceStatusDivider = vDeviceStatusDivider;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent generates layout params for the inflated root, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // while still returning the inflated root. With true, the inflater would return parent itself,
    // and bind would look up ids and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order, and the first missing view ends the block. For example, if
    // atv_sources is found but btn_device_casters is not, id still holds R.id.btn_device_casters
    // when control leaves, and the message names that view.
    missingId: {
      id = R.id.atv_sources;
      // findChildViewById searches rootView's descendants and returns null when none matches. The
      // result is cast to the declared variable type on assignment, so a view of a different class
      // under this id throws ClassCastException instead of breaking out.
      AutoCompleteTextView atvSources = ViewBindings.findChildViewById(rootView, id);
      if (atvSources == null) {
        break missingId;
      }

      id = R.id.btn_device_casters;
      ImageButton btnDeviceCasters = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceCasters == null) {
        break missingId;
      }

      id = R.id.btn_get_sources;
      ImageView btnGetSources = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSources == null) {
        break missingId;
      }

      id = R.id.btn_mock_rtk_action;
      MaterialButton btnMockRtkAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMockRtkAction == null) {
        break missingId;
      }

      id = R.id.cl_device_ntrip_switch;
      ConstraintLayout clDeviceNtripSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceNtripSwitch == null) {
        break missingId;
      }

      id = R.id.cl_device_status;
      ConstraintLayout clDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceStatus == null) {
        break missingId;
      }

      id = R.id.ll_device_coordinates;
      LinearLayout llDeviceCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCoordinates == null) {
        break missingId;
      }

      id = R.id.ll_device_status;
      LinearLayout llDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceStatus == null) {
        break missingId;
      }

      id = R.id.ll_device_stream_status;
      LinearLayout llDeviceStreamStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceStreamStatus == null) {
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

      id = R.id.nsv_device_ntrip_logger;
      NestedScrollView nsvDeviceNtripLogger = ViewBindings.findChildViewById(rootView, id);
      if (nsvDeviceNtripLogger == null) {
        break missingId;
      }

      id = R.id.sw_device_ntrip;
      SwitchMaterial swDeviceNtrip = ViewBindings.findChildViewById(rootView, id);
      if (swDeviceNtrip == null) {
        break missingId;
      }

      id = R.id.til_mock_sources;
      TextInputLayout tilMockSources = ViewBindings.findChildViewById(rootView, id);
      if (tilMockSources == null) {
        break missingId;
      }

      id = R.id.tv_device_ntrip_logger;
      TextView tvDeviceNtripLogger = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNtripLogger == null) {
        break missingId;
      }

      id = R.id.tv_device_ntrip_title;
      TextView tvDeviceNtripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNtripTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_status_altitude;
      TextView tvDeviceStatusAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusAltitude == null) {
        break missingId;
      }

      id = R.id.tv_device_status_diff_age;
      TextView tvDeviceStatusDiffAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusDiffAge == null) {
        break missingId;
      }

      id = R.id.tv_device_status_latitude;
      TextView tvDeviceStatusLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusLatitude == null) {
        break missingId;
      }

      id = R.id.tv_device_status_longitude;
      TextView tvDeviceStatusLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusLongitude == null) {
        break missingId;
      }

      id = R.id.tv_device_status_sats;
      TextView tvDeviceStatusSats = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusSats == null) {
        break missingId;
      }

      id = R.id.tv_device_status_state;
      TextView tvDeviceStatusState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusState == null) {
        break missingId;
      }

      id = R.id.tv_device_status_stream;
      TextView tvDeviceStatusStream = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusStream == null) {
        break missingId;
      }

      id = R.id.tv_device_status_title;
      TextView tvDeviceStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_mock_selected_caster;
      TextView tvMockSelectedCaster = ViewBindings.findChildViewById(rootView, id);
      if (tvMockSelectedCaster == null) {
        break missingId;
      }

      id = R.id.v_device_connection;
      View vDeviceConnection = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceConnection == null) {
        break missingId;
      }
      // Wraps the found view in its own binding class. This call is not guarded by the missingId
      // block, so anything it throws propagates from bind unchanged.
      LayoutConnectionBinding binding_vDeviceConnection = LayoutConnectionBinding.bind(vDeviceConnection);

      id = R.id.v_device_ntrip_divider;
      View vDeviceNtripDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceNtripDivider == null) {
        break missingId;
      }

      id = R.id.v_device_status_divider;
      View vDeviceStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceStatusDivider == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentDeviceBinding((NestedScrollView) rootView, atvSources, btnDeviceCasters,
          btnGetSources, btnMockRtkAction, clDeviceNtripSwitch, clDeviceStatus, llDeviceCoordinates,
          llDeviceStatus, llDeviceStreamStatus, llMockSelectedCaster, llMockSource,
          nsvDeviceNtripLogger, swDeviceNtrip, tilMockSources, tvDeviceNtripLogger,
          tvDeviceNtripTitle, tvDeviceStatusAltitude, tvDeviceStatusDiffAge,
          tvDeviceStatusLatitude, tvDeviceStatusLongitude, tvDeviceStatusSats, tvDeviceStatusState,
          tvDeviceStatusStream, tvDeviceStatusTitle, tvMockSelectedCaster, binding_vDeviceConnection,
          vDeviceNtripDivider, vDeviceStatusDivider);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller must catch that type to handle a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
