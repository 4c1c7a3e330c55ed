/*
 * Holds typed references to the views of the fragment_caster_select layout: a ConstraintLayout
 * root with two nested ConstraintLayouts, three floating action buttons (one of them extended), a
 * toolbar and a RecyclerView. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id and constructs the object only when all seven are found;
 * otherwise it throws. getRoot() returns the root view so it can be placed on screen.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorreza.pigostatic.R;

public final class FragmentCasterSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot() to satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedCasterBoilerplate;

  @NonNull
  public final ConstraintLayout clSelectedCastersEdit;

  @NonNull
  public final FloatingActionButton fabSelectedCasters;

  @NonNull
  public final ExtendedFloatingActionButton fabSelectedCastersApply;

  @NonNull
  public final FloatingActionButton fabSelectedCastersEdit;

  @NonNull
  public final MaterialToolbar mtbSelectCaster;

  @NonNull
  public final RecyclerView rvSelectCaster;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentCasterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedCasterBoilerplate,
      @NonNull ConstraintLayout clSelectedCastersEdit,
      @NonNull FloatingActionButton fabSelectedCasters,
      @NonNull ExtendedFloatingActionButton fabSelectedCastersApply,
      @NonNull FloatingActionButton fabSelectedCastersEdit,
      @NonNull MaterialToolbar mtbSelectCaster, @NonNull RecyclerView rvSelectCaster) {
    this.rootView = rootView;
    this.clSelectedCasterBoilerplate = clSelectedCasterBoilerplate;
    this.clSelectedCastersEdit = clSelectedCastersEdit;
    this.fabSelectedCasters = fabSelectedCasters;
    this.fabSelectedCastersApply = fabSelectedCastersApply;
    this.fabSelectedCastersEdit = fabSelectedCastersEdit;
    this.mtbSelectCaster = mtbSelectCaster;
    this.rvSelectCaster = rvSelectCaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root gets
    // LayoutParams built for the parent's type. Attaching is done by hand below because inflating
    // with true would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_caster_select, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasterSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. Checks run in alphabetical field order; for example, if both the toolbar and the
    // RecyclerView are absent, the error names mtb_select_caster.
    missingId: {
      id = R.id.cl_selected_caster_boilerplate;
      // The return type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than producing null.
      ConstraintLayout clSelectedCasterBoilerplate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedCasterBoilerplate == null) {
        break missingId;
      }

      id = R.id.cl_selected_casters_edit;
      ConstraintLayout clSelectedCastersEdit = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedCastersEdit == null) {
        break missingId;
      }

      id = R.id.fab_selected_casters;
      FloatingActionButton fabSelectedCasters = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectedCasters == null) {
        break missingId;
      }

      id = R.id.fab_selected_casters_apply;
      ExtendedFloatingActionButton fabSelectedCastersApply = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectedCastersApply == null) {
        break missingId;
      }

      id = R.id.fab_selected_casters_edit;
      FloatingActionButton fabSelectedCastersEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectedCastersEdit == null) {
        break missingId;
      }

      id = R.id.mtb_select_caster;
      MaterialToolbar mtbSelectCaster = ViewBindings.findChildViewById(rootView, id);
      if (mtbSelectCaster == null) {
        break missingId;
      }

      id = R.id.rv_select_caster;
      RecyclerView rvSelectCaster = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCaster == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCasterSelectBinding((ConstraintLayout) rootView,
          clSelectedCasterBoilerplate, clSelectedCastersEdit, fabSelectedCasters,
          fabSelectedCastersApply, fabSelectedCastersEdit, mtbSelectCaster, rvSelectCaster);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
