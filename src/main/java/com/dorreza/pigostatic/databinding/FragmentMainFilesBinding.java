/*
 * Binds the fragment_main_files layout, whose root must be a ConstraintLayout, into four typed
 * fields: a FloatingActionButton, a MaterialToolbar, a RecyclerView and a TabLayout. inflate
 * inflates the layout unattached, adds it to the parent if asked, then calls bind. bind looks up
 * the four ids in order and constructs the instance only if none is null; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.google.android.material.tabs.TabLayout;
import com.dorreza.pigostatic.R;

public final class FragmentMainFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabMainFiles;

  @NonNull
  public final MaterialToolbar mtbMainFiles;

  @NonNull
  public final RecyclerView rvMainFiles;

  @NonNull
  public final TabLayout tlMainFiles;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private FragmentMainFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabMainFiles, @NonNull MaterialToolbar mtbMainFiles,
      @NonNull RecyclerView rvMainFiles, @NonNull TabLayout tlMainFiles) {
    this.rootView = rootView;
    this.fabMainFiles = fabMainFiles;
    this.mtbMainFiles = mtbMainFiles;
    this.rvMainFiles = rvMainFiles;
    this.tlMainFiles = tlMainFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself, which is what bind needs; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFilesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place; a view that
    // has a matching id but another class throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.fab_main_files;
      FloatingActionButton fabMainFiles = ViewBindings.findChildViewById(rootView, id);
      if (fabMainFiles == null) {
        break missingId;
      }

      id = R.id.mtb_main_files;
      MaterialToolbar mtbMainFiles = ViewBindings.findChildViewById(rootView, id);
      if (mtbMainFiles == null) {
        break missingId;
      }

      id = R.id.rv_main_files;
      RecyclerView rvMainFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvMainFiles == null) {
        break missingId;
      }

      id = R.id.tl_main_files;
      TabLayout tlMainFiles = ViewBindings.findChildViewById(rootView, id);
      if (tlMainFiles == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a root of another class
      // fails here rather than being reported as a missing view.
      return new FragmentMainFilesBinding((ConstraintLayout) rootView, fabMainFiles, mtbMainFiles,
          rvMainFiles, tlMainFiles);
    }
    // For example, if tl_main_files is missing after the other three views were found, the message
    // ends with :id/tl_main_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
