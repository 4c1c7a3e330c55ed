/*
 * Binds the fragment_points layout: a circular progress indicator, a toolbar and a RecyclerView
 * under a ConstraintLayout root. The inflate methods inflate the layout and pass its root to bind.
 * bind resolves the three children by id and builds the holder only when all of them are found;
 * otherwise it throws, naming the first absent id.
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

public final class FragmentPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiPoints;

  @NonNull
  public final MaterialToolbar mtbPoints;

  @NonNull
  public final RecyclerView rvPoints;

  /**
   * Reachable only from bind, so the non-null annotations hold for every instance.
   */
  private FragmentPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cpiPoints, @NonNull MaterialToolbar mtbPoints,
      @NonNull RecyclerView rvPoints) {
    this.rootView = rootView;
    this.cpiPoints = cpiPoints;
    this.mtbPoints = mtbPoints;
    this.rvPoints = rvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every way of getting an instance goes through bind, so the one-argument inflate, this method
    // and direct bind calls all apply the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into the shared variable before searching; for example, if
    // cpi_points and mtb_points are found but rv_points is not, the break leaves id equal to
    // R.id.rv_points and the message names it.
    missingId: {
      id = R.id.cpi_points;
      CircularProgressIndicator cpiPoints = ViewBindings.findChildViewById(rootView, id);
      if (cpiPoints == null) {
        break missingId;
      }

      id = R.id.mtb_points;
      MaterialToolbar mtbPoints = ViewBindings.findChildViewById(rootView, id);
      if (mtbPoints == null) {
        break missingId;
      }

      id = R.id.rv_points;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      return new FragmentPointsBinding((ConstraintLayout) rootView, cpiPoints, mtbPoints, rvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
