/*
 * Binds the fragment_ellipsoids_list layout, exposing its MaterialToolbar and RecyclerView as
 * fields. Both inflate overloads finish in bind, which looks up the two children in order and
 * constructs the binding only when both exist. Otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class FragmentEllipsoidsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtbEllipsoids;

  @NonNull
  public final RecyclerView rvEllipsoids;

  private FragmentEllipsoidsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtbEllipsoids, @NonNull RecyclerView rvEllipsoids) {
    this.rootView = rootView;
    this.mtbEllipsoids = mtbEllipsoids;
    this.rvEllipsoids = rvEllipsoids;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEllipsoidsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEllipsoidsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the returned root is the layout's own root, not
    // parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ellipsoids_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEllipsoidsListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    missingId: {
      // The toolbar is looked up first, so if both children are absent the error names
      // mtb_ellipsoids and the RecyclerView lookup never runs.
      id = R.id.mtb_ellipsoids;
      MaterialToolbar mtbEllipsoids = ViewBindings.findChildViewById(rootView, id);
      if (mtbEllipsoids == null) {
        break missingId;
      }

      id = R.id.rv_ellipsoids;
      RecyclerView rvEllipsoids = ViewBindings.findChildViewById(rootView, id);
      if (rvEllipsoids == null) {
        break missingId;
      }

      // Fails with ClassCastException if the passed root is not a ConstraintLayout.
      return new FragmentEllipsoidsListBinding((ConstraintLayout) rootView, mtbEllipsoids,
          rvEllipsoids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
