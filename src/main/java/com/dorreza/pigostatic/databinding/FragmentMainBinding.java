/*
 * Binds the fragment_main layout: inflate inflates it and passes the root to bind, which finds one
 * ImageView, one RecyclerView and the view with id v_main_device. bind wraps that last view in a
 * ViewDeviceBinding and returns an instance only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final ViewDeviceBinding vMainDevice;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMainLogo,
      @NonNull RecyclerView rvMain, @NonNull ViewDeviceBinding vMainDevice) {
    this.rootView = rootView;
    this.ivMainLogo = ivMainLogo;
    this.rvMain = rvMain;
    this.vMainDevice = vMainDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main_logo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.v_main_device;
      View vMainDevice = ViewBindings.findChildViewById(rootView, id);
      if (vMainDevice == null) {
        break missingId;
      }
      // Built only after all three lookups succeed; the device layout's views are then reached
      // through vMainDevice.
      ViewDeviceBinding vMainDeviceBinding = ViewDeviceBinding.bind(vMainDevice);

      return new FragmentMainBinding((ConstraintLayout) rootView, ivMainLogo, rvMain, vMainDeviceBinding);
    }
    // id still holds the lookup that broke out, for example R.id.rv_main when the RecyclerView is
    // absent, which getResourceName renders as package:id/rv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
