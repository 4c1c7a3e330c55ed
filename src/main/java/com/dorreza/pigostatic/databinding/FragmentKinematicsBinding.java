/*
 * Holds typed references to the views of the fragment_kinematics layout: two buttons, a file
 * container, a toolbar, seven TextViews, and a nested binding for the connection view. bind finds
 * each child under the root. For the connection view it goes one step further and wraps that view
 * with ViewDeviceBinding.bind, so callers reach it through the vKinematicConnection binding rather
 * than as a raw View. Either inflate overload inflates the layout and ends in bind.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

public final class FragmentKinematicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnKinematicFiles;

  @NonNull
  public final MaterialButton btnStaticFileStart;

  @NonNull
  public final ConstraintLayout clKinematicFile;

  @NonNull
  public final MaterialToolbar mtbKinematic;

  @NonNull
  public final TextView tvKinematicCommands;

  @NonNull
  public final TextView tvKinematicFileName;

  @NonNull
  public final TextView tvKinematicFileSize;

  @NonNull
  public final TextView tvKinematicFileSizeTitle;

  @NonNull
  public final TextView tvKinematicFileTime;

  @NonNull
  public final TextView tvKinematicFileTimeTitle;

  @NonNull
  public final TextView tvKinematicFileTitle;

  /**
   * Stored as a binding rather than a plain View, so this field exists only if
   * ViewDeviceBinding.bind returns for the found connection view.
   */
  @NonNull
  public final ViewDeviceBinding vKinematicConnection;

  /**
   * Private; bind is the only path that builds an instance, and it does so after every lookup has
   * succeeded.
   */
  private FragmentKinematicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnKinematicFiles, @NonNull MaterialButton btnStaticFileStart,
      @NonNull ConstraintLayout clKinematicFile, @NonNull MaterialToolbar mtbKinematic,
      @NonNull TextView tvKinematicCommands, @NonNull TextView tvKinematicFileName,
      @NonNull TextView tvKinematicFileSize, @NonNull TextView tvKinematicFileSizeTitle,
      @NonNull TextView tvKinematicFileTime, @NonNull TextView tvKinematicFileTimeTitle,
      @NonNull TextView tvKinematicFileTitle, @NonNull ViewDeviceBinding vKinematicConnection) {
    this.rootView = rootView;
    this.btnKinematicFiles = btnKinematicFiles;
    this.btnStaticFileStart = btnStaticFileStart;
    this.clKinematicFile = clKinematicFile;
    this.mtbKinematic = mtbKinematic;
    this.tvKinematicCommands = tvKinematicCommands;
    this.tvKinematicFileName = tvKinematicFileName;
    this.tvKinematicFileSize = tvKinematicFileSize;
    this.tvKinematicFileSizeTitle = tvKinematicFileSizeTitle;
    this.tvKinematicFileTime = tvKinematicFileTime;
    this.tvKinematicFileTimeTitle = tvKinematicFileTimeTitle;
    this.tvKinematicFileTitle = tvKinematicFileTitle;
    this.vKinematicConnection = vKinematicConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKinematicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root stays detached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKinematicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than the parent; the addView
    // call below does the attachment when requested.
    View root = inflater.inflate(R.layout.fragment_kinematics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKinematicsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups go in a fixed order, with id updated before each search, so a break leaves id on the
    // first view not found; if both tv_kinematic_file_name and v_kinematic_connection were
    // missing, the error would report tv_kinematic_file_name.
    missingId: {
      id = R.id.btn_kinematic_files;
      MaterialButton btnKinematicFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnKinematicFiles == null) {
        break missingId;
      }

      id = R.id.btn_static_file_start;
      MaterialButton btnStaticFileStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStaticFileStart == null) {
        break missingId;
      }

      id = R.id.cl_kinematic_file;
      ConstraintLayout clKinematicFile = ViewBindings.findChildViewById(rootView, id);
      if (clKinematicFile == null) {
        break missingId;
      }

      id = R.id.mtb_kinematic;
      MaterialToolbar mtbKinematic = ViewBindings.findChildViewById(rootView, id);
      if (mtbKinematic == null) {
        break missingId;
      }

      id = R.id.tv_kinematic_commands;
      TextView tvKinematicCommands = ViewBindings.findChildViewById(rootView, id);
      if (tvKinematicCommands == null) {
        break missingId;
      }

      id = R.id.tv_kinematic_file_name;
      TextView tvKinematicFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvKinematicFileName == null) {
        break missingId;
      }

      id = R.id.tv_kinematic_file_size;
      TextView tvKinematicFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvKinematicFileSize == null) {
        break missingId;
      }

      id = R.id.tv_kinematic_file_size_title;
      TextView tvKinematicFileSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKinematicFileSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_kinematic_file_time;
      TextView tvKinematicFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKinematicFileTime == null) {
        break missingId;
      }

      id = R.id.tv_kinematic_file_time_title;
      TextView tvKinematicFileTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKinematicFileTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_kinematic_file_title;
      TextView tvKinematicFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKinematicFileTitle == null) {
        break missingId;
      }

      id = R.id.v_kinematic_connection;
      // Looked up as a plain View, because only the connection view itself is needed here; it is
      // handed to ViewDeviceBinding.bind on the next step.
      View vKinematicConnection = ViewBindings.findChildViewById(rootView, id);
      if (vKinematicConnection == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewDeviceBinding.bind always receives a found
      // view; any exception it throws is not caught here and leaves this bind directly, without
      // reaching the missing-id message below.
      ViewDeviceBinding vKinematicConnectionBinding = ViewDeviceBinding.bind(vKinematicConnection);

      // The cast requires the layout's outer element to be a ConstraintLayout; the wrapped
      // connection binding is passed instead of the raw view.
      return new FragmentKinematicsBinding((ConstraintLayout) rootView, btnKinematicFiles,
          btnStaticFileStart, clKinematicFile, mtbKinematic, tvKinematicCommands,
          tvKinematicFileName, tvKinematicFileSize, tvKinematicFileSizeTitle, tvKinematicFileTime,
          tvKinematicFileTimeTitle, tvKinematicFileTitle, vKinematicConnectionBinding);
    }
    // Reached only through a break; converts the numeric id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
