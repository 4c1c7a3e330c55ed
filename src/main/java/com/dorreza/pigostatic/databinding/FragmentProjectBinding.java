/*
 * Links the fragment_project layout to typed fields: a toolbar, a list, a circular progress
 * indicator, a device options row, caster and datum controls, and an included device view. inflate
 * creates the tree and delegates to bind, which resolves each id below the root and only then
 * calls the private constructor. The included device view is wrapped in its own ViewDeviceBinding,
 * so this binding holds another binding rather than a raw View. getRoot hands back the root given
 * to bind.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

/**
 * Created only by bind, so each public field was found and checked non-null when the object was
 * built.
 */
public final class FragmentProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddProjectCaster;

  @NonNull
  public final ImageButton btnEditProjectDatum;

  @NonNull
  public final ImageButton btnSelectProjectDatum;

  @NonNull
  public final CircularProgressIndicator cpiProject;

  @NonNull
  public final LinearLayout llDeviceOptions;

  @NonNull
  public final MaterialToolbar mtbProject;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvAddProjectCasterTitle;

  @NonNull
  public final TextView tvAddProjectDatumTitle;

  /**
   * Exposes the nested device layout through its binding; its inner views are reached through this
   * field, not through this class.
   */
  @NonNull
  public final ViewDeviceBinding vMainDevice;

  /**
   * Private so that construction always passes through the lookups in bind.
   */
  private FragmentProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddProjectCaster, @NonNull ImageButton btnEditProjectDatum,
      @NonNull ImageButton btnSelectProjectDatum, @NonNull CircularProgressIndicator cpiProject,
      @NonNull LinearLayout llDeviceOptions, @NonNull MaterialToolbar mtbProject,
      @NonNull RecyclerView rvProject, @NonNull TextView tvAddProjectCasterTitle,
      @NonNull TextView tvAddProjectDatumTitle, @NonNull ViewDeviceBinding vMainDevice) {
    this.rootView = rootView;
    this.btnAddProjectCaster = btnAddProjectCaster;
    this.btnEditProjectDatum = btnEditProjectDatum;
    this.btnSelectProjectDatum = btnSelectProjectDatum;
    this.cpiProject = cpiProject;
    this.llDeviceOptions = llDeviceOptions;
    this.mtbProject = mtbProject;
    this.rvProject = rvProject;
    this.tvAddProjectCasterTitle = tvAddProjectCasterTitle;
    this.tvAddProjectDatumTitle = tvAddProjectDatumTitle;
    this.vMainDevice = vMainDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the call returns the layout root itself; attaching happens on the
    // next line only when requested, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // Ids are searched in the order listed, and the first null ends the block. If cpi_project were
    // missing, for instance, the three button lookups before it succeed and the exception names
    // cpi_project.
    missingId: {
      id = R.id.btn_add_project_caster;
      MaterialButton btnAddProjectCaster = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProjectCaster == null) {
        break missingId;
      }

      id = R.id.btn_edit_project_datum;
      ImageButton btnEditProjectDatum = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProjectDatum == null) {
        break missingId;
      }

      id = R.id.btn_select_project_datum;
      ImageButton btnSelectProjectDatum = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectProjectDatum == null) {
        break missingId;
      }

      id = R.id.cpi_project;
      CircularProgressIndicator cpiProject = ViewBindings.findChildViewById(rootView, id);
      if (cpiProject == null) {
        break missingId;
      }

      id = R.id.ll_device_options;
      LinearLayout llDeviceOptions = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceOptions == null) {
        break missingId;
      }

      id = R.id.mtb_project;
      MaterialToolbar mtbProject = ViewBindings.findChildViewById(rootView, id);
      if (mtbProject == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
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

      id = R.id.v_main_device;
      View vMainDevice = ViewBindings.findChildViewById(rootView, id);
      if (vMainDevice == null) {
        break missingId;
      }
      // Done only after the null check above, so the nested binding is always built from a view
      // that exists.
      ViewDeviceBinding binding_vMainDevice = ViewDeviceBinding.bind(vMainDevice);

      // Casting to ConstraintLayout means the layout's root element must be one; otherwise a
      // ClassCastException is thrown rather than the missing-view error.
      return new FragmentProjectBinding((ConstraintLayout) rootView, btnAddProjectCaster,
          btnEditProjectDatum, btnSelectProjectDatum, cpiProject, llDeviceOptions, mtbProject,
          rvProject, tvAddProjectCasterTitle, tvAddProjectDatumTitle, binding_vMainDevice);
    }
    // Only a break reaches this point; the id left by the failed lookup becomes a readable
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
