/*
 * Wraps the inflated project-imports layout so that its root and three child views can be reached
 * as typed fields instead of repeated id lookups. Both inflate overloads funnel into bind, which
 * finds each child under the root and builds the instance. A missing child stops construction with
 * an exception that names its resource id.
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

/**
 * Fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentProjectImportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabProjectImport;

  @NonNull
  public final MaterialToolbar mtbProjectImport;

  @NonNull
  public final RecyclerView rvProjectImport;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentProjectImportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabProjectImport, @NonNull MaterialToolbar mtbProjectImport,
      @NonNull RecyclerView rvProjectImport) {
    this.rootView = rootView;
    this.fabProjectImport = fabProjectImport;
    this.mtbProjectImport = mtbProjectImport;
    this.rvProjectImport = rvProjectImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectImportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectImportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent when it attaches, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_project_imports, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectImportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path below, with id still holding the
    // view that failed.
    missingId: {
      id = R.id.fab_project_import;
      FloatingActionButton fabProjectImport = ViewBindings.findChildViewById(rootView, id);
      if (fabProjectImport == null) {
        break missingId;
      }

      id = R.id.mtb_project_import;
      MaterialToolbar mtbProjectImport = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjectImport == null) {
        break missingId;
      }

      id = R.id.rv_project_import;
      RecyclerView rvProjectImport = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectImport == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentProjectImportsBinding((ConstraintLayout) rootView, fabProjectImport,
          mtbProjectImport, rvProjectImport);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
