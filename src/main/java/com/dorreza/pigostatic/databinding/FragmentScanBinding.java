/*
 * Wraps the inflated fragment_scan layout and exposes nine views as final fields. These are a
 * toolbar, two TextInputLayouts with two AutoCompleteTextViews, a RecyclerView, a linear and a
 * circular progress indicator, and an inner ConstraintLayout. The inflate overloads create the
 * tree and delegate to bind. bind looks up each view in the alphabetical order of its ID and stops
 * at the first missing one, throwing an exception that names it. There are no included layouts, so
 * every field is a plain view and all the checks happen inside bind.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * The constructor is private, so instances come only from bind, which has already found every view
 * non-null.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvConnection;

  @NonNull
  public final AutoCompleteTextView atvDevice;

  /**
   * A separate ConstraintLayout found inside the tree; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout clDeviceConnecting;

  @NonNull
  public final CircularProgressIndicator cpiDevice;

  @NonNull
  public final LinearProgressIndicator lpiDevice;

  @NonNull
  public final MaterialToolbar mtbDevice;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextInputLayout tilConnection;

  @NonNull
  public final TextInputLayout tilDevice;

  private FragmentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvConnection, @NonNull AutoCompleteTextView atvDevice,
      @NonNull ConstraintLayout clDeviceConnecting, @NonNull CircularProgressIndicator cpiDevice,
      @NonNull LinearProgressIndicator lpiDevice, @NonNull MaterialToolbar mtbDevice,
      @NonNull RecyclerView rvDevices, @NonNull TextInputLayout tilConnection,
      @NonNull TextInputLayout tilDevice) {
    this.rootView = rootView;
    this.atvConnection = atvConnection;
    this.atvDevice = atvDevice;
    this.clDeviceConnecting = clDeviceConnecting;
    this.cpiDevice = cpiDevice;
    this.lpiDevice = lpiDevice;
    this.mtbDevice = mtbDevice;
    this.rvDevices = rvDevices;
    this.tilConnection = tilConnection;
    this.tilDevice = tilDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does when asked, which means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With several views absent, only the first in alphabetical ID order is reported. For example,
    // if lpi_device and rv_devices are both missing, id is R.id.lpi_device at the break, and the
    // four lookups after it never run.
    missingId: {
      id = R.id.atv_connection;
      AutoCompleteTextView atvConnection = ViewBindings.findChildViewById(rootView, id);
      if (atvConnection == null) {
        break missingId;
      }

      id = R.id.atv_device;
      AutoCompleteTextView atvDevice = ViewBindings.findChildViewById(rootView, id);
      if (atvDevice == null) {
        break missingId;
      }

      id = R.id.cl_device_connecting;
      // findChildViewById is generic, so if a view with this ID has a different class, the
      // assignment throws ClassCastException instead of reporting the view as missing.
      ConstraintLayout clDeviceConnecting = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceConnecting == null) {
        break missingId;
      }

      id = R.id.cpi_device;
      CircularProgressIndicator cpiDevice = ViewBindings.findChildViewById(rootView, id);
      if (cpiDevice == null) {
        break missingId;
      }

      id = R.id.lpi_device;
      LinearProgressIndicator lpiDevice = ViewBindings.findChildViewById(rootView, id);
      if (lpiDevice == null) {
        break missingId;
      }

      id = R.id.mtb_device;
      MaterialToolbar mtbDevice = ViewBindings.findChildViewById(rootView, id);
      if (mtbDevice == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.til_connection;
      TextInputLayout tilConnection = ViewBindings.findChildViewById(rootView, id);
      if (tilConnection == null) {
        break missingId;
      }

      id = R.id.til_device;
      TextInputLayout tilDevice = ViewBindings.findChildViewById(rootView, id);
      if (tilDevice == null) {
        break missingId;
      }

      // Hands the nine found views to the constructor in the order of its parameters; the cast
      // requires the root itself to be a ConstraintLayout.
      return new FragmentScanBinding((ConstraintLayout) rootView, atvConnection, atvDevice,
          clDeviceConnecting, cpiDevice, lpiDevice, mtbDevice, rvDevices, tilConnection, tilDevice);
    }
    // Reached only through a break, and every path into a break assigns id first, so it always
    // names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
