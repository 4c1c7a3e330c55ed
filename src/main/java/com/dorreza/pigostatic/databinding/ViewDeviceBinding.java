/*
 * Wraps the view_device layout so callers get typed references to its fifteen named child views
 * plus the root in one object. Control runs from either inflate overload, which builds the layout
 * from resources, into bind. Bind looks up each required id under the root and either constructs
 * the binding or throws, naming the first id it could not find. Bind is the only path to the
 * private constructor, so every binding that exists holds all of its views.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

/**
 * Holds the root and the child views found by bind; the fields are final and set once, so a
 * binding keeps pointing at the same views for its whole life even if the hierarchy is later
 * changed.
 */
public final class ViewDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeDeviceConnectionStatus;

  @NonNull
  public final ConstraintLayout clHomeDeviceContainer;

  @NonNull
  public final ConstraintLayout clHomeDeviceD;

  @NonNull
  public final ConstraintLayout clHomeDeviceFixStatus;

  @NonNull
  public final ConstraintLayout clHomeDeviceSats;

  @NonNull
  public final ImageView ivHomeDeviceConnectionStatus;

  @NonNull
  public final ImageView ivHomeDeviceFixStatus;

  @NonNull
  public final TextView tvHomeDeviceConnectionStatus;

  @NonNull
  public final TextView tvHomeDeviceConnectionType;

  @NonNull
  public final TextView tvHomeDeviceD;

  @NonNull
  public final TextView tvHomeDeviceDTitle;

  @NonNull
  public final TextView tvHomeDeviceFixStatus;

  @NonNull
  public final TextView tvHomeDeviceFixStatusTitle;

  @NonNull
  public final TextView tvHomeDeviceSats;

  @NonNull
  public final TextView tvHomeDeviceSatsTitle;

  /**
   * Private so that bind, after checking every view for null, is the only way to build a binding;
   * it only stores references and does no lookups of its own.
   */
  private ViewDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeDeviceConnectionStatus,
      @NonNull ConstraintLayout clHomeDeviceContainer,
      @NonNull ConstraintLayout clHomeDeviceD, @NonNull ConstraintLayout clHomeDeviceFixStatus,
      @NonNull ConstraintLayout clHomeDeviceSats, @NonNull ImageView ivHomeDeviceConnectionStatus,
      @NonNull ImageView ivHomeDeviceFixStatus, @NonNull TextView tvHomeDeviceConnectionStatus,
      @NonNull TextView tvHomeDeviceConnectionType, @NonNull TextView tvHomeDeviceD,
      @NonNull TextView tvHomeDeviceDTitle, @NonNull TextView tvHomeDeviceFixStatus,
      @NonNull TextView tvHomeDeviceFixStatusTitle, @NonNull TextView tvHomeDeviceSats,
      @NonNull TextView tvHomeDeviceSatsTitle) {
    this.rootView = rootView;
    this.clHomeDeviceConnectionStatus = clHomeDeviceConnectionStatus;
    this.clHomeDeviceContainer = clHomeDeviceContainer;
    this.clHomeDeviceD = clHomeDeviceD;
    this.clHomeDeviceFixStatus = clHomeDeviceFixStatus;
    this.clHomeDeviceSats = clHomeDeviceSats;
    this.ivHomeDeviceConnectionStatus = ivHomeDeviceConnectionStatus;
    this.ivHomeDeviceFixStatus = ivHomeDeviceFixStatus;
    this.tvHomeDeviceConnectionStatus = tvHomeDeviceConnectionStatus;
    this.tvHomeDeviceConnectionType = tvHomeDeviceConnectionType;
    this.tvHomeDeviceD = tvHomeDeviceD;
    this.tvHomeDeviceDTitle = tvHomeDeviceDTitle;
    this.tvHomeDeviceFixStatus = tvHomeDeviceFixStatus;
    this.tvHomeDeviceFixStatusTitle = tvHomeDeviceFixStatusTitle;
    this.tvHomeDeviceSats = tvHomeDeviceSats;
    this.tvHomeDeviceSatsTitle = tvHomeDeviceSatsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params generated from a container and is returned
   * detached, for the caller to add or use as a content view.
   */
  @NonNull
  public static ViewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root. attachToRoot stays
    // false because inflating with true would return the parent instead of this layout's root,
    // which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_device, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of view_device, because it is cast to that
   * type once every lookup has succeeded; a root of another type throws ClassCastException at that
   * point.
   */
  @NonNull
  public static ViewDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path after it; only falling through all fifteen checks reaches the
    // return.
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first is
      // reported: if both cl_home_device_sats and tv_home_device_d were absent, the sats check
      // breaks first and the message names cl_home_device_sats.
      id = R.id.cl_home_device_connection_status;
      ConstraintLayout clHomeDeviceConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDeviceConnectionStatus == null) {
        break missingId;
      }

      id = R.id.cl_home_device_container;
      ConstraintLayout clHomeDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDeviceContainer == null) {
        break missingId;
      }

      id = R.id.cl_home_device_d;
      ConstraintLayout clHomeDeviceD = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDeviceD == null) {
        break missingId;
      }

      id = R.id.cl_home_device_fix_status;
      ConstraintLayout clHomeDeviceFixStatus = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDeviceFixStatus == null) {
        break missingId;
      }

      id = R.id.cl_home_device_sats;
      ConstraintLayout clHomeDeviceSats = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDeviceSats == null) {
        break missingId;
      }

      id = R.id.iv_home_device_connection_status;
      ImageView ivHomeDeviceConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeviceConnectionStatus == null) {
        break missingId;
      }

      id = R.id.iv_home_device_fix_status;
      ImageView ivHomeDeviceFixStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeviceFixStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_device_connection_status;
      TextView tvHomeDeviceConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_device_connection_type;
      TextView tvHomeDeviceConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceConnectionType == null) {
        break missingId;
      }

      id = R.id.tv_home_device_d;
      TextView tvHomeDeviceD = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceD == null) {
        break missingId;
      }

      id = R.id.tv_home_device_d_title;
      TextView tvHomeDeviceDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceDTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_device_fix_status;
      TextView tvHomeDeviceFixStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceFixStatus == null) {
        break missingId;
      }

      id = R.id.tv_home_device_fix_status_title;
      TextView tvHomeDeviceFixStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceFixStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_device_sats;
      TextView tvHomeDeviceSats = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceSats == null) {
        break missingId;
      }

      id = R.id.tv_home_device_sats_title;
      TextView tvHomeDeviceSatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeviceSatsTitle == null) {
        break missingId;
      }

      // The cast narrows the plain View argument to the root type that getRoot promises.
      return new ViewDeviceBinding((ConstraintLayout) rootView, clHomeDeviceConnectionStatus,
          clHomeDeviceContainer, clHomeDeviceD, clHomeDeviceFixStatus, clHomeDeviceSats,
          ivHomeDeviceConnectionStatus, ivHomeDeviceFixStatus, tvHomeDeviceConnectionStatus,
          tvHomeDeviceConnectionType, tvHomeDeviceD, tvHomeDeviceDTitle, tvHomeDeviceFixStatus,
          tvHomeDeviceFixStatusTitle, tvHomeDeviceSats, tvHomeDeviceSatsTitle);
    }
    // The message carries the full resource name, for example
    // "com.dorreza.pigostatic:id/cl_home_device_sats", rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
