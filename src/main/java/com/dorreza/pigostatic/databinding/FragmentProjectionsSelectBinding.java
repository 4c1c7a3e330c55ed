/*
 * Binds the projection selection layout: a nested ConstraintLayout, a floating action button, a
 * toolbar and a RecyclerView. An instance is created through inflate and then bind. bind finds the
 * four children by ID in declaration order. It builds the object only when all four exist;
 * otherwise it throws with the resource name of the first one that does not.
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

public final class FragmentProjectionsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by its own ID among the descendants of rootView, not the root itself, even
   * though both are ConstraintLayouts. FragmentProjectsBinding looks up its field of the same name
   * with the same R.id constant.
   */
  @NonNull
  public final ConstraintLayout clProjectsBoilerplate;

  @NonNull
  public final FloatingActionButton fabProjections;

  @NonNull
  public final MaterialToolbar mtbProjectionSelect;

  @NonNull
  public final RecyclerView rvProjectionSelect;

  private FragmentProjectionsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProjectsBoilerplate,
      @NonNull FloatingActionButton fabProjections, @NonNull MaterialToolbar mtbProjectionSelect,
      @NonNull RecyclerView rvProjectionSelect) {
    this.rootView = rootView;
    this.clProjectsBoilerplate = clProjectsBoilerplate;
    this.fabProjections = fabProjections;
    this.mtbProjectionSelect = mtbProjectionSelect;
    this.rvProjectionSelect = rvProjectionSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectionsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done afterwards by
   * addView, and only when the flag is true.
   */
  @NonNull
  public static FragmentProjectionsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projections_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectionsSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order clProjectsBoilerplate, fabProjections, mtbProjectionSelect,
    // rvProjectionSelect. If the button and the list are both missing, the break comes at the
    // second lookup, and the message names fab_projections.
    missingId: {
      id = R.id.cl_projects_boilerplate;
      ConstraintLayout clProjectsBoilerplate = ViewBindings.findChildViewById(rootView, id);
      if (clProjectsBoilerplate == null) {
        break missingId;
      }

      id = R.id.fab_projections;
      FloatingActionButton fabProjections = ViewBindings.findChildViewById(rootView, id);
      if (fabProjections == null) {
        break missingId;
      }

      id = R.id.mtb_projection_select;
      MaterialToolbar mtbProjectionSelect = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjectionSelect == null) {
        break missingId;
      }

      id = R.id.rv_projection_select;
      RecyclerView rvProjectionSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectionSelect == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root cast is the last check that can
      // fail.
      return new FragmentProjectionsSelectBinding((ConstraintLayout) rootView,
          clProjectsBoilerplate, fabProjections, mtbProjectionSelect, rvProjectionSelect);
    }
    // id now holds the ID of the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
