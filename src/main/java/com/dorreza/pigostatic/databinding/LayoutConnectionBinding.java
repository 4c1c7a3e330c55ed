/*
 * Holds typed references to the ten child views of the layout_connection layout, under a
 * ConstraintLayout root: a MaterialButton, three ImageButtons, an ImageView, a LinearLayout, three
 * TextViews and one plain View. inflate creates the view tree and passes it to bind. bind can also
 * be called directly on a tree that has already been inflated. bind looks up every view in a fixed
 * order and builds the binding only after all ten are found; the first missing id stops the search
 * and is reported in the exception. Every public field is final, so a binding stays tied to the
 * views it was built with.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

public final class LayoutConnectionBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final ImageButton btnDeviceConnectionType;

  @NonNull
  public final ImageButton btnDeviceTitleIcon;

  @NonNull
  public final ImageButton btnMainBack;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final TextView tvDeviceTitleStatus;

  @NonNull
  public final TextView tvItemDeviceFw;

  @NonNull
  public final TextView tvItemDeviceSn;

  /**
   * Typed as plain View, so any widget class under v_device_divider satisfies this field.
   */
  @NonNull
  public final View vDeviceDivider;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded.
   */
  private LayoutConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConnect, @NonNull ImageButton btnDeviceConnectionType,
      @NonNull ImageButton btnDeviceTitleIcon, @NonNull ImageButton btnMainBack,
      @NonNull ImageView ivMainLogo, @NonNull LinearLayout llDeviceInfo,
      @NonNull TextView tvDeviceTitleStatus, @NonNull TextView tvItemDeviceFw,
      @NonNull TextView tvItemDeviceSn, @NonNull View vDeviceDivider) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDeviceConnectionType = btnDeviceConnectionType;
    this.btnDeviceTitleIcon = btnDeviceTitleIcon;
    this.btnMainBack = btnMainBack;
    this.ivMainLogo = ivMainLogo;
    this.llDeviceInfo = llDeviceInfo;
    this.tvDeviceTitleStatus = tvDeviceTitleStatus;
    this.tvItemDeviceFw = tvItemDeviceFw;
    this.tvItemDeviceSn = tvItemDeviceSn;
    this.vDeviceDivider = vDeviceDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params here. Attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by break it holds the id of the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_connect;
      // findChildViewById returns a generic type taken from this assignment, so a view with this
      // id that is not a MaterialButton throws ClassCastException instead of counting as missing.
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_device_connection_type;
      ImageButton btnDeviceConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceConnectionType == null) {
        break missingId;
      }

      id = R.id.btn_device_title_icon;
      ImageButton btnDeviceTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceTitleIcon == null) {
        break missingId;
      }

      id = R.id.btn_main_back;
      ImageButton btnMainBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMainBack == null) {
        break missingId;
      }

      id = R.id.iv_main_logo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      // For example, if the first six lookups succeed and tv_device_title_status is absent, id is
      // R.id.tv_device_title_status on exit, and the fw, sn and divider views are never searched.
      id = R.id.tv_device_title_status;
      TextView tvDeviceTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_device_fw;
      TextView tvItemDeviceFw = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceFw == null) {
        break missingId;
      }

      id = R.id.tv_item_device_sn;
      TextView tvItemDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceSn == null) {
        break missingId;
      }

      id = R.id.v_device_divider;
      View vDeviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new LayoutConnectionBinding((ConstraintLayout) rootView, btnConnect,
          btnDeviceConnectionType, btnDeviceTitleIcon, btnMainBack, ivMainLogo, llDeviceInfo,
          tvDeviceTitleStatus, tvItemDeviceFw, tvItemDeviceSn, vDeviceDivider);
    }
    // Reached only through a break; resolves the id to its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
