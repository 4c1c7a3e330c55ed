/*
 * Binds the fragment_files layout to typed fields for a FloatingActionButton, a MaterialToolbar
 * and a RecyclerView. Both inflate overloads hand the inflated root to bind, which looks up the
 * three children in order and returns a binding only if all were found. Otherwise it throws a
 * NullPointerException with the first missing ID's resource name.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreza.pigostatic.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabFiles;

  @NonNull
  public final MaterialToolbar mtbFiles;

  @NonNull
  public final RecyclerView rvFiles;

  private FragmentFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabFiles, @NonNull MaterialToolbar mtbFiles,
      @NonNull RecyclerView rvFiles) {
    this.rootView = rootView;
    this.fabFiles = fabFiles;
    this.mtbFiles = mtbFiles;
    this.rvFiles = rvFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below so that bind gets the layout root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    missingId: {
      // In this order, if fab_files is absent, id stays at R.id.fab_files and neither the toolbar
      // nor the RecyclerView is looked up.
      id = R.id.fab_files;
      FloatingActionButton fabFiles = ViewBindings.findChildViewById(rootView, id);
      if (fabFiles == null) {
        break missingId;
      }

      id = R.id.mtb_files;
      MaterialToolbar mtbFiles = ViewBindings.findChildViewById(rootView, id);
      if (mtbFiles == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type fails with ClassCastException.
      return new FragmentFilesBinding((ConstraintLayout) rootView, fabFiles, mtbFiles, rvFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
