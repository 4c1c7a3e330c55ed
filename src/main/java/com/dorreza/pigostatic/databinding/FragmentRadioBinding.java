/*
 * Wraps the inflated fragment_radio layout, whose root is a ConstraintLayout, and exposes its
 * toolbar, tab layout, view pager and an included device section as final fields. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up the four children by ID in a
 * fixed order and throws an exception naming the first one it cannot find. The included section is
 * wrapped in its own ViewDeviceBinding, so callers reach its views through vRadioConnection rather
 * than through a raw View.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorreza.pigostatic.R;

public final class FragmentRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtbRadio;

  @NonNull
  public final TabLayout tbRadio;

  /**
   * Holds the nested binding built from the included view, not the view itself; the section's
   * child views are reached through this object.
   */
  @NonNull
  public final ViewDeviceBinding vRadioConnection;

  @NonNull
  public final ViewPager vpRadio;

  private FragmentRadioBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar mtbRadio,
      @NonNull TabLayout tbRadio, @NonNull ViewDeviceBinding vRadioConnection,
      @NonNull ViewPager vpRadio) {
    this.rootView = rootView;
    this.mtbRadio = mtbRadio;
    this.tbRadio = tbRadio;
    this.vRadioConnection = vRadioConnection;
    this.vpRadio = vpRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; parent only supplies
    // layout params, and the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view; if
    // tb_radio is absent, the block exits with id set to R.id.tb_radio and the message ends in
    // id/tb_radio.
    missingId: {
      id = R.id.mtb_radio;
      MaterialToolbar mtbRadio = ViewBindings.findChildViewById(rootView, id);
      if (mtbRadio == null) {
        break missingId;
      }

      id = R.id.tb_radio;
      TabLayout tbRadio = ViewBindings.findChildViewById(rootView, id);
      if (tbRadio == null) {
        break missingId;
      }

      id = R.id.v_radio_connection;
      View vRadioConnection = ViewBindings.findChildViewById(rootView, id);
      if (vRadioConnection == null) {
        break missingId;
      }
      // Any exception from ViewDeviceBinding.bind propagates straight out of this method instead
      // of going through the missingId path below.
      ViewDeviceBinding binding_vRadioConnection = ViewDeviceBinding.bind(vRadioConnection);

      id = R.id.vp_radio;
      ViewPager vpRadio = ViewBindings.findChildViewById(rootView, id);
      if (vpRadio == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentRadioBinding((ConstraintLayout) rootView, mtbRadio, tbRadio,
          binding_vRadioConnection, vpRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
