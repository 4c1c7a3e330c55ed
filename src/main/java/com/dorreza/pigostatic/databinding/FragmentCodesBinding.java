/*
 * Binds the fragment_codes layout: a ConstraintLayout root containing a nested ConstraintLayout, a
 * floating action button, a toolbar and a RecyclerView. inflate creates the views and delegates to
 * bind. bind finds the four children in that order and either returns an instance with all of them
 * set or throws a NullPointerException naming the first absent id.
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

public final class FragmentCodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCodesBoilerplate;

  @NonNull
  public final FloatingActionButton fabCodes;

  @NonNull
  public final MaterialToolbar mtbCodes;

  @NonNull
  public final RecyclerView rvCodes;

  private FragmentCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCodesBoilerplate, @NonNull FloatingActionButton fabCodes,
      @NonNull MaterialToolbar mtbCodes, @NonNull RecyclerView rvCodes) {
    this.rootView = rootView;
    this.clCodesBoilerplate = clCodesBoilerplate;
    this.fabCodes = fabCodes;
    this.mtbCodes = mtbCodes;
    this.rvCodes = rvCodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation so that this call returns it rather than the
    // parent; parent only determines its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_codes, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodesBinding bind(@NonNull View rootView) {
    int id;
    // For instance, a layout lacking fab_codes passes the first check and breaks at the second
    // with id equal to R.id.fab_codes; the toolbar and list lookups never run.
    missingId: {
      id = R.id.cl_codes_boilerplate;
      ConstraintLayout clCodesBoilerplate = ViewBindings.findChildViewById(rootView, id);
      if (clCodesBoilerplate == null) {
        break missingId;
      }

      id = R.id.fab_codes;
      FloatingActionButton fabCodes = ViewBindings.findChildViewById(rootView, id);
      if (fabCodes == null) {
        break missingId;
      }

      id = R.id.mtb_codes;
      MaterialToolbar mtbCodes = ViewBindings.findChildViewById(rootView, id);
      if (mtbCodes == null) {
        break missingId;
      }

      id = R.id.rv_codes;
      RecyclerView rvCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvCodes == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentCodesBinding((ConstraintLayout) rootView, clCodesBoilerplate, fabCodes,
          mtbCodes, rvCodes);
    }
    // Converts the last id tried, which is the missing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
