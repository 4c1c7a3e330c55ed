/*
 * Holds typed references to the views of the fragment_geoid_edit layout, so callers can reach the
 * save button, file text field, folder icon, toolbar and switch without repeated lookups. Either
 * inflate overload inflates the layout and passes its root to bind, or a caller can use bind
 * directly on a view tree that is already inflated. bind looks up every required view once, and
 * the instance keeps them in final fields for its whole life. If any one view is absent, no
 * instance is built at all.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentGeoidEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's outer element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGeoidSaveBtn;

  @NonNull
  public final ConstraintLayout clGeoidEditMain;

  @NonNull
  public final TextInputEditText etGeoidEditFile;

  @NonNull
  public final ImageView ivGeoidFolder;

  @NonNull
  public final MaterialToolbar mtbGeoidEdit;

  @NonNull
  public final SwitchMaterial swGeoidEdit;

  @NonNull
  public final TextInputLayout tilGeoidEditFile;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentGeoidEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGeoidSaveBtn, @NonNull ConstraintLayout clGeoidEditMain,
      @NonNull TextInputEditText etGeoidEditFile, @NonNull ImageView ivGeoidFolder,
      @NonNull MaterialToolbar mtbGeoidEdit, @NonNull SwitchMaterial swGeoidEdit,
      @NonNull TextInputLayout tilGeoidEditFile) {
    this.rootView = rootView;
    this.btnGeoidSaveBtn = btnGeoidSaveBtn;
    this.clGeoidEditMain = clGeoidEditMain;
    this.etGeoidEditFile = etGeoidEditFile;
    this.ivGeoidFolder = ivGeoidFolder;
    this.mtbGeoidEdit = mtbGeoidEdit;
    this.swGeoidEdit = swGeoidEdit;
    this.tilGeoidEditFile = tilGeoidEditFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoidEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, the inflater would return the parent instead of the inflated layout, so false
    // keeps root pointing at the layout's own top view; attachment, when requested, happens
    // through the addView call below.
    View root = inflater.inflate(R.layout.fragment_geoid_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoidEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in a fixed order, and any miss breaks out with id still holding that view's
    // resource id; if both et_geoid_edit_file and iv_geoid_folder were absent, the error would
    // name et_geoid_edit_file because it is checked first.
    missingId: {
      id = R.id.btn_geoid_save_btn;
      MaterialButton btnGeoidSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoidSaveBtn == null) {
        break missingId;
      }

      id = R.id.cl_geoid_edit_main;
      ConstraintLayout clGeoidEditMain = ViewBindings.findChildViewById(rootView, id);
      if (clGeoidEditMain == null) {
        break missingId;
      }

      id = R.id.et_geoid_edit_file;
      TextInputEditText etGeoidEditFile = ViewBindings.findChildViewById(rootView, id);
      if (etGeoidEditFile == null) {
        break missingId;
      }

      id = R.id.iv_geoid_folder;
      ImageView ivGeoidFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivGeoidFolder == null) {
        break missingId;
      }

      id = R.id.mtb_geoid_edit;
      MaterialToolbar mtbGeoidEdit = ViewBindings.findChildViewById(rootView, id);
      if (mtbGeoidEdit == null) {
        break missingId;
      }

      id = R.id.sw_geoid_edit;
      SwitchMaterial swGeoidEdit = ViewBindings.findChildViewById(rootView, id);
      if (swGeoidEdit == null) {
        break missingId;
      }

      id = R.id.til_geoid_edit_file;
      TextInputLayout tilGeoidEditFile = ViewBindings.findChildViewById(rootView, id);
      if (tilGeoidEditFile == null) {
        break missingId;
      }

      return new FragmentGeoidEditBinding((ConstraintLayout) rootView, btnGeoidSaveBtn,
          clGeoidEditMain, etGeoidEditFile, ivGeoidFolder, mtbGeoidEdit, swGeoidEdit,
          tilGeoidEditFile);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
