/*
 * Binds the projections list layout and holds its toolbar and RecyclerView. inflate creates
 * R.layout.fragment_projections, attaches it if asked, and calls bind. bind finds both children by
 * ID in order. If one is missing, it throws with that view's resource name instead of returning a
 * partial binding.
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
import com.dorreza.pigostatic.R;

public final class FragmentProjectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtbProjections;

  @NonNull
  public final RecyclerView rvProjections;

  /**
   * Called only by bind, after both lookups have returned non-null.
   */
  private FragmentProjectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtbProjections, @NonNull RecyclerView rvProjections) {
    this.rootView = rootView;
    this.mtbProjections = mtbProjections;
    this.rvProjections = rvProjections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, after the layout has already been
   * inflated.
   */
  @NonNull
  public static FragmentProjectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The toolbar lookup runs first, so if both the toolbar and the list are missing, the
    // exception names mtb_projections.
    missingId: {
      id = R.id.mtb_projections;
      MaterialToolbar mtbProjections = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjections == null) {
        break missingId;
      }

      id = R.id.rv_projections;
      RecyclerView rvProjections = ViewBindings.findChildViewById(rootView, id);
      if (rvProjections == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException even
      // though both children were found.
      return new FragmentProjectionsBinding((ConstraintLayout) rootView, mtbProjections,
          rvProjections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so from both inflate overloads, whenever the block was left by a
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
