/*
 * Wraps the inflated fragment_radio_transmit layout: a start button, a circular progress
 * indicator, and three included sections, each exposed through its own nested binding. Inflation
 * always goes through bind, which looks up the five views in a fixed order. It binds each included
 * section as soon as it is found and throws with the resource name of the first missing ID.
 * Because nested bindings are created during the walk, an earlier section can already be bound
 * when a later lookup fails; that partial work is dropped along with the exception.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentRadioTransmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMainStart;

  @NonNull
  public final CircularProgressIndicator cpiRadioTransmit;

  /**
   * Nested binding for the included frequency section; its child views are reached through this
   * object rather than through this class.
   */
  @NonNull
  public final ViewRadioFrequencyBinding vRadioFrequency;

  @NonNull
  public final ViewRadioRtcmBinding vRadioRtcm;

  @NonNull
  public final ViewFixCoordinatesBinding vRadioTransmitFix;

  /**
   * Private, so instances come only from bind, and each field is non-null once construction
   * succeeds.
   */
  private FragmentRadioTransmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMainStart, @NonNull CircularProgressIndicator cpiRadioTransmit,
      @NonNull ViewRadioFrequencyBinding vRadioFrequency, @NonNull ViewRadioRtcmBinding vRadioRtcm,
      @NonNull ViewFixCoordinatesBinding vRadioTransmitFix) {
    this.rootView = rootView;
    this.btnMainStart = btnMainStart;
    this.cpiRadioTransmit = cpiRadioTransmit;
    this.vRadioFrequency = vRadioFrequency;
    this.vRadioRtcm = vRadioRtcm;
    this.vRadioTransmitFix = vRadioTransmitFix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches later with addView; parent still determines
    // the layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_radio_transmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioTransmitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in this order: btn_main_start, cpi_radio_transmit, v_radio_frequency,
    // v_radio_rtcm, v_radio_transmit_fix. If v_radio_rtcm is missing, id holds R.id.v_radio_rtcm
    // when the block exits, so that name is reported even though the frequency section was already
    // bound.
    missingId: {
      id = R.id.btn_main_start;
      MaterialButton btnMainStart = ViewBindings.findChildViewById(rootView, id);
      if (btnMainStart == null) {
        break missingId;
      }

      id = R.id.cpi_radio_transmit;
      CircularProgressIndicator cpiRadioTransmit = ViewBindings.findChildViewById(rootView, id);
      if (cpiRadioTransmit == null) {
        break missingId;
      }

      id = R.id.v_radio_frequency;
      View vRadioFrequency = ViewBindings.findChildViewById(rootView, id);
      if (vRadioFrequency == null) {
        break missingId;
      }
      // An exception from the nested bind propagates directly, bypassing the missingId handling
      // below.
      ViewRadioFrequencyBinding binding_vRadioFrequency = ViewRadioFrequencyBinding.bind(vRadioFrequency);

      id = R.id.v_radio_rtcm;
      View vRadioRtcm = ViewBindings.findChildViewById(rootView, id);
      if (vRadioRtcm == null) {
        break missingId;
      }
      ViewRadioRtcmBinding binding_vRadioRtcm = ViewRadioRtcmBinding.bind(vRadioRtcm);

      id = R.id.v_radio_transmit_fix;
      View vRadioTransmitFix = ViewBindings.findChildViewById(rootView, id);
      if (vRadioTransmitFix == null) {
        break missingId;
      }
      ViewFixCoordinatesBinding binding_vRadioTransmitFix = ViewFixCoordinatesBinding.bind(vRadioTransmitFix);

      // Requires the inflated root to be a ConstraintLayout; otherwise a ClassCastException is
      // raised here instead of the missing-view error.
      return new FragmentRadioTransmitBinding((ConstraintLayout) rootView, btnMainStart,
          cpiRadioTransmit, binding_vRadioFrequency, binding_vRadioRtcm, binding_vRadioTransmitFix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
