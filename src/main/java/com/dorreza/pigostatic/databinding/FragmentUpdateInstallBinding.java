/*
 * Gives typed access to the views of the fragment_update_install layout, with one included layout
 * wrapped in a ViewDeviceBinding. Both inflate overloads end in bind, which finds eleven views by
 * id in a fixed order. Success yields one instance whose final fields never change, and failure
 * throws with the resource name of the first id not found. The root is kept private and returned
 * through getRoot.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentUpdateInstallBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is not public, so callers reach it only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateInstall;

  @NonNull
  public final ConstraintLayout clFirmwareProgress;

  @NonNull
  public final LinearLayout llFirmwareInstall;

  @NonNull
  public final LinearLayout llUpdateCurrent;

  @NonNull
  public final LinearProgressIndicator lpiFirmwareProgress;

  @NonNull
  public final MaterialToolbar mtbUpdateInstall;

  @NonNull
  public final TextView tvFirmwareDescription;

  @NonNull
  public final TextView tvFirmwareInstallName;

  @NonNull
  public final TextView tvFirmwareProgress;

  @NonNull
  public final TextView tvUpdateCurrentFw;

  /**
   * A binding for the included layout, not a bare View, so its own views are reached through it.
   */
  @NonNull
  public final ViewDeviceBinding vUpdateConnectionInstall;

  /**
   * Takes the looked-up views in the same order as bind finds them. Only bind calls it, after
   * every null check has passed.
   */
  private FragmentUpdateInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdateInstall, @NonNull ConstraintLayout clFirmwareProgress,
      @NonNull LinearLayout llFirmwareInstall, @NonNull LinearLayout llUpdateCurrent,
      @NonNull LinearProgressIndicator lpiFirmwareProgress,
      @NonNull MaterialToolbar mtbUpdateInstall, @NonNull TextView tvFirmwareDescription,
      @NonNull TextView tvFirmwareInstallName, @NonNull TextView tvFirmwareProgress,
      @NonNull TextView tvUpdateCurrentFw, @NonNull ViewDeviceBinding vUpdateConnectionInstall) {
    this.rootView = rootView;
    this.btnUpdateInstall = btnUpdateInstall;
    this.clFirmwareProgress = clFirmwareProgress;
    this.llFirmwareInstall = llFirmwareInstall;
    this.llUpdateCurrent = llUpdateCurrent;
    this.lpiFirmwareProgress = lpiFirmwareProgress;
    this.mtbUpdateInstall = mtbUpdateInstall;
    this.tvFirmwareDescription = tvFirmwareDescription;
    this.tvFirmwareInstallName = tvFirmwareInstallName;
    this.tvFirmwareProgress = tvFirmwareProgress;
    this.tvUpdateCurrentFw = tvUpdateCurrentFw;
    this.vUpdateConnectionInstall = vUpdateConnectionInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate's return value as the new root; with true it would return
    // parent instead. A given parent still sets the root's layout params. The explicit addView
    // runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateInstallBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. The first null breaks out to the throw with id left at the
    // failed lookup, and later ids are not checked.
    missingId: {
      id = R.id.btn_update_install;
      MaterialButton btnUpdateInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateInstall == null) {
        break missingId;
      }

      id = R.id.cl_firmware_progress;
      ConstraintLayout clFirmwareProgress = ViewBindings.findChildViewById(rootView, id);
      if (clFirmwareProgress == null) {
        break missingId;
      }

      id = R.id.ll_firmware_install;
      LinearLayout llFirmwareInstall = ViewBindings.findChildViewById(rootView, id);
      if (llFirmwareInstall == null) {
        break missingId;
      }

      // ll_update_current and tv_update_current_fw are also looked up by the update layout's
      // binding. Each lookup searches only under the given root, so the same id in both layouts
      // does not clash.
      id = R.id.ll_update_current;
      LinearLayout llUpdateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateCurrent == null) {
        break missingId;
      }

      id = R.id.lpi_firmware_progress;
      LinearProgressIndicator lpiFirmwareProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiFirmwareProgress == null) {
        break missingId;
      }

      id = R.id.mtb_update_install;
      MaterialToolbar mtbUpdateInstall = ViewBindings.findChildViewById(rootView, id);
      if (mtbUpdateInstall == null) {
        break missingId;
      }

      id = R.id.tv_firmware_description;
      TextView tvFirmwareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareDescription == null) {
        break missingId;
      }

      id = R.id.tv_firmware_install_name;
      TextView tvFirmwareInstallName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareInstallName == null) {
        break missingId;
      }

      id = R.id.tv_firmware_progress;
      TextView tvFirmwareProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_current_fw;
      TextView tvUpdateCurrentFw = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCurrentFw == null) {
        break missingId;
      }

      id = R.id.v_update_connection_install;
      View vUpdateConnectionInstall = ViewBindings.findChildViewById(rootView, id);
      if (vUpdateConnectionInstall == null) {
        break missingId;
      }
      // The nested binding is created only after its container is confirmed non-null. Exceptions
      // from ViewDeviceBinding.bind are not caught here.
      ViewDeviceBinding vUpdateConnectionInstallBinding = ViewDeviceBinding.bind(vUpdateConnectionInstall);

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentUpdateInstallBinding((ConstraintLayout) rootView, btnUpdateInstall,
          clFirmwareProgress, llFirmwareInstall, llUpdateCurrent, lpiFirmwareProgress,
          mtbUpdateInstall, tvFirmwareDescription, tvFirmwareInstallName, tvFirmwareProgress,
          tvUpdateCurrentFw, vUpdateConnectionInstallBinding);
    }
    // For a missing tv_firmware_progress the message ends in :id/tv_firmware_progress, since
    // getResourceName returns package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
