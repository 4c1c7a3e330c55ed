/*
 * Binds the project points layout: a ConstraintLayout child, a CircularProgressIndicator, a
 * toolbar and a RecyclerView. inflate creates R.layout.fragment_projects_points, adds it to a
 * parent if asked, and passes the root to bind. bind searches for the four children by ID in
 * declaration order. All four must be present: the first absent one stops the search and is named
 * in the thrown exception, so callers never get a binding with a null field.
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

public final class FragmentProjectsPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProjectPoints;

  /**
   * Typed as the Material CircularProgressIndicator, so the view under cpi_project_points must be
   * of that class for bind to assign it.
   */
  @NonNull
  public final CircularProgressIndicator cpiProjectPoints;

  /**
   * Found through mtb_projects_points, an ID separate from the mtb_projects that
   * FragmentProjectsBinding uses.
   */
  @NonNull
  public final MaterialToolbar mtbProjectsPoints;

  @NonNull
  public final RecyclerView rvProjectPoints;

  private FragmentProjectsPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProjectPoints,
      @NonNull CircularProgressIndicator cpiProjectPoints,
      @NonNull MaterialToolbar mtbProjectsPoints, @NonNull RecyclerView rvProjectPoints) {
    this.rootView = rootView;
    this.clProjectPoints = clProjectPoints;
    this.cpiProjectPoints = cpiProjectPoints;
    this.mtbProjectsPoints = mtbProjectsPoints;
    this.rvProjectPoints = rvProjectPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentProjectsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. It is added to only when attachToParent
   * is true, and then it must be non-null.
   */
  @NonNull
  public static FragmentProjectsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projects_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order clProjectPoints, cpiProjectPoints, mtbProjectsPoints,
    // rvProjectPoints. If the toolbar and the list are both absent, the break comes at the third
    // lookup.
    missingId: {
      id = R.id.cl_project_points;
      ConstraintLayout clProjectPoints = ViewBindings.findChildViewById(rootView, id);
      if (clProjectPoints == null) {
        break missingId;
      }

      id = R.id.cpi_project_points;
      CircularProgressIndicator cpiProjectPoints = ViewBindings.findChildViewById(rootView, id);
      if (cpiProjectPoints == null) {
        break missingId;
      }

      id = R.id.mtb_projects_points;
      MaterialToolbar mtbProjectsPoints = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjectsPoints == null) {
        break missingId;
      }

      id = R.id.rv_project_points;
      RecyclerView rvProjectPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectPoints == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast can still throw a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProjectsPointsBinding((ConstraintLayout) rootView, clProjectPoints,
          cpiProjectPoints, mtbProjectsPoints, rvProjectPoints);
    }
    // Reached only by breaking out of the block. The message then gives the full resource name of
    // the first view not found, e.g. "com.dorreza.pigostatic:id/cpi_project_points".
    String missingId = rootView.getResources().getResourceName(id);
    // When called through an inflate overload with attachToParent true, the root is already in the
    // parent when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
