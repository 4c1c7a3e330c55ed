/*
 * Wraps the fragment_casters layout, whose ConstraintLayout root holds a toolbar and a
 * RecyclerView, behind typed non-null fields. The inflate overloads create the view tree and hand
 * it to bind. bind resolves the toolbar, then the list, and throws a NullPointerException naming
 * the first one it cannot find; getRoot() returns the root for display.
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

public final class FragmentCastersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtbCasters;

  @NonNull
  public final RecyclerView rvCasters;

  private FragmentCastersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtbCasters, @NonNull RecyclerView rvCasters) {
    this.rootView = rootView;
    this.mtbCasters = mtbCasters;
    this.rvCasters = rvCasters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's LayoutParams; attaching happens below, and a null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_casters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still identifies the missing view for the
    // error message.
    missingId: {
      id = R.id.mtb_casters;
      // A view with this id that is not a MaterialToolbar causes ClassCastException on assignment.
      MaterialToolbar mtbCasters = ViewBindings.findChildViewById(rootView, id);
      if (mtbCasters == null) {
        break missingId;
      }

      id = R.id.rv_casters;
      RecyclerView rvCasters = ViewBindings.findChildViewById(rootView, id);
      if (rvCasters == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentCastersBinding((ConstraintLayout) rootView, mtbCasters, rvCasters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
