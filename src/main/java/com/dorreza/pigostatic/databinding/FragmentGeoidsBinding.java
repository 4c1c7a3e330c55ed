/*
 * Gives typed access to the views of the fragment_geoids layout: a placeholder container, a
 * circular progress indicator, a toolbar and a RecyclerView. Both inflate overloads end in bind,
 * which looks up the four views under the root and hands them to the private constructor. bind can
 * also be called on its own for a view tree inflated elsewhere. Any instance holds all four views,
 * because a missing one makes bind throw instead of returning.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentGeoidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFwEmptyPlaceholder;

  @NonNull
  public final CircularProgressIndicator cpiGeoids;

  @NonNull
  public final MaterialToolbar mtbGeoids;

  @NonNull
  public final RecyclerView rvGeoids;

  private FragmentGeoidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFwEmptyPlaceholder,
      @NonNull CircularProgressIndicator cpiGeoids, @NonNull MaterialToolbar mtbGeoids,
      @NonNull RecyclerView rvGeoids) {
    this.rootView = rootView;
    this.clFwEmptyPlaceholder = clFwEmptyPlaceholder;
    this.cpiGeoids = cpiGeoids;
    this.mtbGeoids = mtbGeoids;
    this.rvGeoids = rvGeoids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root is left detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout rather than the parent; the
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_geoids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoidsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each required view is checked in declaration order; the first one that findChildViewById
    // cannot find ends the block and leaves its id for the error message below.
    missingId: {
      id = R.id.cl_fw_empty_placeholder;
      ConstraintLayout clFwEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clFwEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.cpi_geoids;
      CircularProgressIndicator cpiGeoids = ViewBindings.findChildViewById(rootView, id);
      if (cpiGeoids == null) {
        break missingId;
      }

      id = R.id.mtb_geoids;
      MaterialToolbar mtbGeoids = ViewBindings.findChildViewById(rootView, id);
      if (mtbGeoids == null) {
        break missingId;
      }

      id = R.id.rv_geoids;
      RecyclerView rvGeoids = ViewBindings.findChildViewById(rootView, id);
      if (rvGeoids == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a ConstraintLayout; any other root type
      // would raise ClassCastException here.
      return new FragmentGeoidsBinding((ConstraintLayout) rootView, clFwEmptyPlaceholder, cpiGeoids,
          mtbGeoids, rvGeoids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
