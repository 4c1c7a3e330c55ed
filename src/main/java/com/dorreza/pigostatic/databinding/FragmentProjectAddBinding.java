/*
 * Links the fragment_project_add layout to typed fields: a toolbar, a text input with its wrapping
 * layout, save and caster buttons, image buttons next to the datum and tile titles, and the three
 * titles. inflate builds the view tree and hands its root to bind, or bind can be given a tree
 * inflated elsewhere. bind looks up each id beneath the root in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws for the first id it could not find.
 * getRoot returns the root passed to bind.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * All eleven view fields are final and set once from bind, so a successfully created instance
 * never has a null field.
 */
public final class FragmentProjectAddBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddProjectCaster;

  @NonNull
  public final ImageButton btnAddProjectDatum;

  @NonNull
  public final MaterialButton btnAddProjectSave;

  @NonNull
  public final ImageButton btnCreateProjectDatum;

  @NonNull
  public final ImageButton btnCreateProjectTile;

  /**
   * The editable field itself; tilAddProject is its surrounding TextInputLayout, so input text is
   * read here, while any hint or error shown around it belongs to the other field.
   */
  @NonNull
  public final TextInputEditText etAddProject;

  @NonNull
  public final MaterialToolbar mtbAddProject;

  @NonNull
  public final TextInputLayout tilAddProject;

  @NonNull
  public final TextView tvAddProjectCasterTitle;

  @NonNull
  public final TextView tvAddProjectDatumTitle;

  @NonNull
  public final TextView tvAddProjectTileTitle;

  /**
   * Private so that the only way to construct an instance is through the checked lookups in bind.
   */
  private FragmentProjectAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddProjectCaster, @NonNull ImageButton btnAddProjectDatum,
      @NonNull MaterialButton btnAddProjectSave, @NonNull ImageButton btnCreateProjectDatum,
      @NonNull ImageButton btnCreateProjectTile, @NonNull TextInputEditText etAddProject,
      @NonNull MaterialToolbar mtbAddProject, @NonNull TextInputLayout tilAddProject,
      @NonNull TextView tvAddProjectCasterTitle, @NonNull TextView tvAddProjectDatumTitle,
      @NonNull TextView tvAddProjectTileTitle) {
    this.rootView = rootView;
    this.btnAddProjectCaster = btnAddProjectCaster;
    this.btnAddProjectDatum = btnAddProjectDatum;
    this.btnAddProjectSave = btnAddProjectSave;
    this.btnCreateProjectDatum = btnCreateProjectDatum;
    this.btnCreateProjectTile = btnCreateProjectTile;
    this.etAddProject = etAddProject;
    this.mtbAddProject = mtbAddProject;
    this.tilAddProject = tilAddProject;
    this.tvAddProjectCasterTitle = tvAddProjectCasterTitle;
    this.tvAddProjectDatumTitle = tvAddProjectDatumTitle;
    this.tvAddProjectTileTitle = tvAddProjectTileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflation with no parent and no attachment; the returned root is left detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentProjectAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null because it receives the root through
   * addView.
   */
  @NonNull
  public static FragmentProjectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root; passing
    // true would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_project_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectAddBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // The first absent id in the order below ends the search. For example, if mtb_add_project is
    // missing, the six earlier lookups succeed, id is left at R.id.mtb_add_project, and the text
    // views are never looked up.
    missingId: {
      id = R.id.btn_add_project_caster;
      MaterialButton btnAddProjectCaster = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProjectCaster == null) {
        break missingId;
      }

      id = R.id.btn_add_project_datum;
      ImageButton btnAddProjectDatum = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProjectDatum == null) {
        break missingId;
      }

      id = R.id.btn_add_project_save;
      MaterialButton btnAddProjectSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProjectSave == null) {
        break missingId;
      }

      id = R.id.btn_create_project_datum;
      ImageButton btnCreateProjectDatum = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProjectDatum == null) {
        break missingId;
      }

      id = R.id.btn_create_project_tile;
      ImageButton btnCreateProjectTile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProjectTile == null) {
        break missingId;
      }

      id = R.id.et_add_project;
      TextInputEditText etAddProject = ViewBindings.findChildViewById(rootView, id);
      if (etAddProject == null) {
        break missingId;
      }

      id = R.id.mtb_add_project;
      MaterialToolbar mtbAddProject = ViewBindings.findChildViewById(rootView, id);
      if (mtbAddProject == null) {
        break missingId;
      }

      id = R.id.til_add_project;
      TextInputLayout tilAddProject = ViewBindings.findChildViewById(rootView, id);
      if (tilAddProject == null) {
        break missingId;
      }

      id = R.id.tv_add_project_caster_title;
      TextView tvAddProjectCasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProjectCasterTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_project_datum_title;
      TextView tvAddProjectDatumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProjectDatumTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_project_tile_title;
      TextView tvAddProjectTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProjectTileTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentProjectAddBinding((ConstraintLayout) rootView, btnAddProjectCaster,
          btnAddProjectDatum, btnAddProjectSave, btnCreateProjectDatum, btnCreateProjectTile,
          etAddProject, mtbAddProject, tilAddProject, tvAddProjectCasterTitle,
          tvAddProjectDatumTitle, tvAddProjectTileTitle);
    }
    // Runs only after a break, with id still set to the failed lookup; the resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
