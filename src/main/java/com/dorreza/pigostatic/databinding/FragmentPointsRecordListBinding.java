/*
 * Binds the fragment_points_record_list layout and exposes its toolbar and RecyclerView through
 * final fields. It uses the same ids, mtb_points and rv_points, as the points layout binding, but
 * resolves them only within the root it is given, so the two bindings stay independent.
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

public final class FragmentPointsRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtbPoints;

  @NonNull
  public final RecyclerView rvPoints;

  private FragmentPointsRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtbPoints, @NonNull RecyclerView rvPoints) {
    this.rootView = rootView;
    this.mtbPoints = mtbPoints;
    this.rvPoints = rvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the root; the optional addView below is
    // the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_points_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mtb_points;
      MaterialToolbar mtbPoints = ViewBindings.findChildViewById(rootView, id);
      if (mtbPoints == null) {
        break missingId;
      }

      // Reached only once mtb_points has been found, so a missing list is reported only when the
      // toolbar exists.
      id = R.id.rv_points;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new FragmentPointsRecordListBinding((ConstraintLayout) rootView, mtbPoints, rvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
