/*
 * Gives typed access to the eighteen views of the fragment_seven_params_edit layout: a save
 * button, an inner ConstraintLayout, a toolbar, a switch, and seven TextInputLayouts, each paired
 * by suffix (Dx, Dy, Dz, K, Rx, Ry, Rz) with a TextInputEditText. The inflate methods build the
 * view tree and hand its root to bind. bind looks up each id in turn and either builds the object
 * through the private constructor or throws on the first id it cannot find. There are no static
 * fields, so each call to bind or inflate yields a separate object.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Implements ViewBinding only through getRoot; all other access goes through the public final
 * fields.
 */
public final class FragmentSevenParamsEditBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, cast to ConstraintLayout. clSevenParamsMain is a separate
   * field filled by an id lookup beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSevenParamsSaveBtn;

  @NonNull
  public final ConstraintLayout clSevenParamsMain;

  /**
   * The et fields hold the editable text views, and the til fields below hold the layouts with
   * matching suffixes. bind looks up each one separately, so the pairing rests only on ids in the
   * layout and is not checked here.
   */
  @NonNull
  public final TextInputEditText etSevenParamsEditDx;

  @NonNull
  public final TextInputEditText etSevenParamsEditDy;

  @NonNull
  public final TextInputEditText etSevenParamsEditDz;

  @NonNull
  public final TextInputEditText etSevenParamsEditK;

  @NonNull
  public final TextInputEditText etSevenParamsEditRx;

  @NonNull
  public final TextInputEditText etSevenParamsEditRy;

  @NonNull
  public final TextInputEditText etSevenParamsEditRz;

  @NonNull
  public final MaterialToolbar mtbSevenParams;

  @NonNull
  public final SwitchMaterial swSevenParameters;

  @NonNull
  public final TextInputLayout tilSevenParamsEditDx;

  @NonNull
  public final TextInputLayout tilSevenParamsEditDy;

  @NonNull
  public final TextInputLayout tilSevenParamsEditDz;

  @NonNull
  public final TextInputLayout tilSevenParamsEditK;

  @NonNull
  public final TextInputLayout tilSevenParamsEditRx;

  @NonNull
  public final TextInputLayout tilSevenParamsEditRy;

  @NonNull
  public final TextInputLayout tilSevenParamsEditRz;

  /**
   * Assigns each argument to its same-named field without validation. Being private, it is
   * reachable only from bind, which passes it non-null views only.
   */
  private FragmentSevenParamsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSevenParamsSaveBtn, @NonNull ConstraintLayout clSevenParamsMain,
      @NonNull TextInputEditText etSevenParamsEditDx,
      @NonNull TextInputEditText etSevenParamsEditDy,
      @NonNull TextInputEditText etSevenParamsEditDz,
      @NonNull TextInputEditText etSevenParamsEditK,
      @NonNull TextInputEditText etSevenParamsEditRx,
      @NonNull TextInputEditText etSevenParamsEditRy,
      @NonNull TextInputEditText etSevenParamsEditRz, @NonNull MaterialToolbar mtbSevenParams,
      @NonNull SwitchMaterial swSevenParameters, @NonNull TextInputLayout tilSevenParamsEditDx,
      @NonNull TextInputLayout tilSevenParamsEditDy, @NonNull TextInputLayout tilSevenParamsEditDz,
      @NonNull TextInputLayout tilSevenParamsEditK, @NonNull TextInputLayout tilSevenParamsEditRx,
      @NonNull TextInputLayout tilSevenParamsEditRy, @NonNull TextInputLayout tilSevenParamsEditRz) {
    this.rootView = rootView;
    this.btnSevenParamsSaveBtn = btnSevenParamsSaveBtn;
    this.clSevenParamsMain = clSevenParamsMain;
    this.etSevenParamsEditDx = etSevenParamsEditDx;
    this.etSevenParamsEditDy = etSevenParamsEditDy;
    this.etSevenParamsEditDz = etSevenParamsEditDz;
    this.etSevenParamsEditK = etSevenParamsEditK;
    this.etSevenParamsEditRx = etSevenParamsEditRx;
    this.etSevenParamsEditRy = etSevenParamsEditRy;
    this.etSevenParamsEditRz = etSevenParamsEditRz;
    this.mtbSevenParams = mtbSevenParams;
    this.swSevenParameters = swSevenParameters;
    this.tilSevenParamsEditDx = tilSevenParamsEditDx;
    this.tilSevenParamsEditDy = tilSevenParamsEditDy;
    this.tilSevenParamsEditDz = tilSevenParamsEditDz;
    this.tilSevenParamsEditK = tilSevenParamsEditK;
    this.tilSevenParamsEditRx = tilSevenParamsEditRx;
    this.tilSevenParamsEditRy = tilSevenParamsEditRy;
    this.tilSevenParamsEditRz = tilSevenParamsEditRz;
  }

  /**
   * Returns the stored root itself, the same view bind received, not a new one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout attributes are therefore not
   * resolved against a parent, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSevenParamsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenParamsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing true there would make it return the
    // parent, and bind would then search from the parent and cast it to ConstraintLayout instead
    // of the layout root.
    View root = inflater.inflate(R.layout.fragment_seven_params_edit, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenParamsEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block to the error path below. The block's last
    // statement returns, so the lines after it run only on a failure, with id holding the failed
    // lookup.
    missingId: {
      // The order here decides which id the message names. With both sw_seven_parameters and
      // til_seven_params_edit_dx absent, the exception names sw_seven_parameters, because it is
      // looked up first.
      id = R.id.btn_seven_params_save_btn;
      // A null result means no view with this id was found under rootView. The generic result is
      // cast to MaterialButton on assignment, so a view of another class here throws
      // ClassCastException instead of reaching the missing-view path.
      MaterialButton btnSevenParamsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSevenParamsSaveBtn == null) {
        break missingId;
      }

      id = R.id.cl_seven_params_main;
      ConstraintLayout clSevenParamsMain = ViewBindings.findChildViewById(rootView, id);
      if (clSevenParamsMain == null) {
        break missingId;
      }

      id = R.id.et_seven_params_edit_dx;
      TextInputEditText etSevenParamsEditDx = ViewBindings.findChildViewById(rootView, id);
      if (etSevenParamsEditDx == null) {
        break missingId;
      }

      id = R.id.et_seven_params_edit_dy;
      TextInputEditText etSevenParamsEditDy = ViewBindings.findChildViewById(rootView, id);
      if (etSevenParamsEditDy == null) {
        break missingId;
      }

      id = R.id.et_seven_params_edit_dz;
      TextInputEditText etSevenParamsEditDz = ViewBindings.findChildViewById(rootView, id);
      if (etSevenParamsEditDz == null) {
        break missingId;
      }

      id = R.id.et_seven_params_edit_k;
      TextInputEditText etSevenParamsEditK = ViewBindings.findChildViewById(rootView, id);
      if (etSevenParamsEditK == null) {
        break missingId;
      }

      id = R.id.et_seven_params_edit_rx;
      TextInputEditText etSevenParamsEditRx = ViewBindings.findChildViewById(rootView, id);
      if (etSevenParamsEditRx == null) {
        break missingId;
      }

      id = R.id.et_seven_params_edit_ry;
      TextInputEditText etSevenParamsEditRy = ViewBindings.findChildViewById(rootView, id);
      if (etSevenParamsEditRy == null) {
        break missingId;
      }

      id = R.id.et_seven_params_edit_rz;
      TextInputEditText etSevenParamsEditRz = ViewBindings.findChildViewById(rootView, id);
      if (etSevenParamsEditRz == null) {
        break missingId;
      }

      id = R.id.mtb_seven_params;
      MaterialToolbar mtbSevenParams = ViewBindings.findChildViewById(rootView, id);
      if (mtbSevenParams == null) {
        break missingId;
      }

      id = R.id.sw_seven_parameters;
      SwitchMaterial swSevenParameters = ViewBindings.findChildViewById(rootView, id);
      if (swSevenParameters == null) {
        break missingId;
      }

      id = R.id.til_seven_params_edit_dx;
      TextInputLayout tilSevenParamsEditDx = ViewBindings.findChildViewById(rootView, id);
      if (tilSevenParamsEditDx == null) {
        break missingId;
      }

      id = R.id.til_seven_params_edit_dy;
      TextInputLayout tilSevenParamsEditDy = ViewBindings.findChildViewById(rootView, id);
      if (tilSevenParamsEditDy == null) {
        break missingId;
      }

      id = R.id.til_seven_params_edit_dz;
      TextInputLayout tilSevenParamsEditDz = ViewBindings.findChildViewById(rootView, id);
      if (tilSevenParamsEditDz == null) {
        break missingId;
      }

      id = R.id.til_seven_params_edit_k;
      TextInputLayout tilSevenParamsEditK = ViewBindings.findChildViewById(rootView, id);
      if (tilSevenParamsEditK == null) {
        break missingId;
      }

      id = R.id.til_seven_params_edit_rx;
      TextInputLayout tilSevenParamsEditRx = ViewBindings.findChildViewById(rootView, id);
      if (tilSevenParamsEditRx == null) {
        break missingId;
      }

      id = R.id.til_seven_params_edit_ry;
      TextInputLayout tilSevenParamsEditRy = ViewBindings.findChildViewById(rootView, id);
      if (tilSevenParamsEditRy == null) {
        break missingId;
      }

      id = R.id.til_seven_params_edit_rz;
      TextInputLayout tilSevenParamsEditRz = ViewBindings.findChildViewById(rootView, id);
      if (tilSevenParamsEditRz == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found views. Seven arguments are TextInputEditText
      // and seven are TextInputLayout, so a reordering here would still compile while wiring, say,
      // the Dx field to the Dy input.
      return new FragmentSevenParamsEditBinding((ConstraintLayout) rootView, btnSevenParamsSaveBtn,
          clSevenParamsMain, etSevenParamsEditDx, etSevenParamsEditDy, etSevenParamsEditDz,
          etSevenParamsEditK, etSevenParamsEditRx, etSevenParamsEditRy, etSevenParamsEditRz,
          mtbSevenParams, swSevenParameters, tilSevenParamsEditDx, tilSevenParamsEditDy,
          tilSevenParamsEditDz, tilSevenParamsEditK, tilSevenParamsEditRx, tilSevenParamsEditRy,
          tilSevenParamsEditRz);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.dorreza.pigostatic:id/sw_seven_parameters" when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps bind's @NonNull return true and reports a layout mismatch at bind or
    // inflate time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
