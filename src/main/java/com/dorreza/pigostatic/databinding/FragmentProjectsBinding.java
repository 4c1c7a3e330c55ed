/*
 * Binds the projects list layout, which has the same four kinds of child as
 * FragmentProjectionsSelectBinding: a ConstraintLayout, a floating action button, a toolbar and a
 * RecyclerView. inflate builds R.layout.fragment_projects and calls bind. bind finds the children
 * by ID one after another. It either returns the filled binding or throws with the first missing
 * ID.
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

public final class FragmentProjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through R.id.cl_projects_boilerplate, the same constant
   * FragmentProjectionsSelectBinding uses. Each layout therefore needs a view with that ID for its
   * own binding to build.
   */
  @NonNull
  public final ConstraintLayout clProjectsBoilerplate;

  @NonNull
  public final FloatingActionButton fabProjects;

  @NonNull
  public final MaterialToolbar mtbProjects;

  @NonNull
  public final RecyclerView rvProjects;

  private FragmentProjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProjectsBoilerplate, @NonNull FloatingActionButton fabProjects,
      @NonNull MaterialToolbar mtbProjects, @NonNull RecyclerView rvProjects) {
    this.rootView = rootView;
    this.clProjectsBoilerplate = clProjectsBoilerplate;
    this.fabProjects = fabProjects;
    this.mtbProjects = mtbProjects;
    this.rvProjects = rvProjects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The addView happens before bind, so a failed bind
   * still leaves the root attached.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // For example, a layout missing only rv_projects passes three lookups and breaks at the
    // fourth. The message then ends in id/rv_projects.
    missingId: {
      id = R.id.cl_projects_boilerplate;
      ConstraintLayout clProjectsBoilerplate = ViewBindings.findChildViewById(rootView, id);
      if (clProjectsBoilerplate == null) {
        break missingId;
      }

      id = R.id.fab_projects;
      FloatingActionButton fabProjects = ViewBindings.findChildViewById(rootView, id);
      if (fabProjects == null) {
        break missingId;
      }

      id = R.id.mtb_projects;
      MaterialToolbar mtbProjects = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjects == null) {
        break missingId;
      }

      id = R.id.rv_projects;
      RecyclerView rvProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvProjects == null) {
        break missingId;
      }

      // The root is cast only after every child check has passed. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new FragmentProjectsBinding((ConstraintLayout) rootView, clProjectsBoilerplate,
          fabProjects, mtbProjects, rvProjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads surface this exception, since each one ends in a call to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
