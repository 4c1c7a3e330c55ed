/*
 * Binds the fragment_h_rms_edit layout to typed fields: a save button, a main container, a
 * toolbar, a switch, and six TextInputEditText fields (EShift, EastOrigin, NShift, NorthOrigin,
 * Rotate, Scale), each named alongside a TextInputLayout field. Instances come only from bind,
 * reached directly or through either inflate overload. bind finds all sixteen child views before
 * the constructor runs. Every field is final and assigned once, so a binding always refers to the
 * view tree it was built from.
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

public final class FragmentHRmsEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received root to ConstraintLayout, so the layout's outer
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHRmsSaveBtn;

  @NonNull
  public final ConstraintLayout clHRmsEditMain;

  /**
   * Each TextInputEditText here has a TextInputLayout field with a matching suffix; callers read
   * text from the et fields, while the til fields are the wrappers around them.
   */
  @NonNull
  public final TextInputEditText etHRmsEShift;

  @NonNull
  public final TextInputEditText etHRmsEastOrigin;

  @NonNull
  public final TextInputEditText etHRmsNShift;

  @NonNull
  public final TextInputEditText etHRmsNorthOrigin;

  @NonNull
  public final TextInputEditText etHRmsRotate;

  @NonNull
  public final TextInputEditText etHRmsScale;

  @NonNull
  public final MaterialToolbar mtbHRmsEdit;

  @NonNull
  public final SwitchMaterial swHRmsEdit;

  @NonNull
  public final TextInputLayout tilHRmsEShift;

  @NonNull
  public final TextInputLayout tilHRmsEastOrigin;

  @NonNull
  public final TextInputLayout tilHRmsNShift;

  @NonNull
  public final TextInputLayout tilHRmsNorthOrigin;

  @NonNull
  public final TextInputLayout tilHRmsRotate;

  /**
   * Unlike its siblings, the name lacks the HRms part, matching the layout id til_h_scale that
   * bind uses to find it; renaming the field alone would not change that lookup.
   */
  @NonNull
  public final TextInputLayout tilHScale;

  /**
   * Takes the root plus sixteen views in the same order bind finds them; all are non-null because
   * bind returns early, before calling the constructor, whenever a lookup fails.
   */
  private FragmentHRmsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHRmsSaveBtn, @NonNull ConstraintLayout clHRmsEditMain,
      @NonNull TextInputEditText etHRmsEShift, @NonNull TextInputEditText etHRmsEastOrigin,
      @NonNull TextInputEditText etHRmsNShift, @NonNull TextInputEditText etHRmsNorthOrigin,
      @NonNull TextInputEditText etHRmsRotate, @NonNull TextInputEditText etHRmsScale,
      @NonNull MaterialToolbar mtbHRmsEdit, @NonNull SwitchMaterial swHRmsEdit,
      @NonNull TextInputLayout tilHRmsEShift, @NonNull TextInputLayout tilHRmsEastOrigin,
      @NonNull TextInputLayout tilHRmsNShift, @NonNull TextInputLayout tilHRmsNorthOrigin,
      @NonNull TextInputLayout tilHRmsRotate, @NonNull TextInputLayout tilHScale) {
    this.rootView = rootView;
    this.btnHRmsSaveBtn = btnHRmsSaveBtn;
    this.clHRmsEditMain = clHRmsEditMain;
    this.etHRmsEShift = etHRmsEShift;
    this.etHRmsEastOrigin = etHRmsEastOrigin;
    this.etHRmsNShift = etHRmsNShift;
    this.etHRmsNorthOrigin = etHRmsNorthOrigin;
    this.etHRmsRotate = etHRmsRotate;
    this.etHRmsScale = etHRmsScale;
    this.mtbHRmsEdit = mtbHRmsEdit;
    this.swHRmsEdit = swHRmsEdit;
    this.tilHRmsEShift = tilHRmsEShift;
    this.tilHRmsEastOrigin = tilHRmsEastOrigin;
    this.tilHRmsNShift = tilHRmsNShift;
    this.tilHRmsNorthOrigin = tilHRmsNorthOrigin;
    this.tilHRmsRotate = tilHRmsRotate;
    this.tilHScale = tilHScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHRmsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHRmsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs; a
    // given parent still supplies layout params, and attachment happens separately through
    // addView.
    View root = inflater.inflate(R.layout.fragment_h_rms_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHRmsEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Sixteen lookups run one after another, and each sets id before its search, so a break leaves
    // id naming the view that failed; if et_h_rms_rotate were missing, the nine lookups after it
    // would be skipped and the message would name et_h_rms_rotate.
    missingId: {
      id = R.id.btn_h_rms_save_btn;
      MaterialButton btnHRmsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnHRmsSaveBtn == null) {
        break missingId;
      }

      id = R.id.cl_h_rms_edit_main;
      ConstraintLayout clHRmsEditMain = ViewBindings.findChildViewById(rootView, id);
      if (clHRmsEditMain == null) {
        break missingId;
      }

      id = R.id.et_h_rms_e_shift;
      TextInputEditText etHRmsEShift = ViewBindings.findChildViewById(rootView, id);
      if (etHRmsEShift == null) {
        break missingId;
      }

      id = R.id.et_h_rms_east_origin;
      TextInputEditText etHRmsEastOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etHRmsEastOrigin == null) {
        break missingId;
      }

      id = R.id.et_h_rms_n_shift;
      TextInputEditText etHRmsNShift = ViewBindings.findChildViewById(rootView, id);
      if (etHRmsNShift == null) {
        break missingId;
      }

      id = R.id.et_h_rms_north_origin;
      TextInputEditText etHRmsNorthOrigin = ViewBindings.findChildViewById(rootView, id);
      if (etHRmsNorthOrigin == null) {
        break missingId;
      }

      id = R.id.et_h_rms_rotate;
      TextInputEditText etHRmsRotate = ViewBindings.findChildViewById(rootView, id);
      if (etHRmsRotate == null) {
        break missingId;
      }

      id = R.id.et_h_rms_scale;
      TextInputEditText etHRmsScale = ViewBindings.findChildViewById(rootView, id);
      if (etHRmsScale == null) {
        break missingId;
      }

      id = R.id.mtb_h_rms_edit;
      MaterialToolbar mtbHRmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (mtbHRmsEdit == null) {
        break missingId;
      }

      id = R.id.sw_h_rms_edit;
      SwitchMaterial swHRmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (swHRmsEdit == null) {
        break missingId;
      }

      id = R.id.til_h_rms_e_shift;
      TextInputLayout tilHRmsEShift = ViewBindings.findChildViewById(rootView, id);
      if (tilHRmsEShift == null) {
        break missingId;
      }

      id = R.id.til_h_rms_east_origin;
      TextInputLayout tilHRmsEastOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tilHRmsEastOrigin == null) {
        break missingId;
      }

      id = R.id.til_h_rms_n_shift;
      TextInputLayout tilHRmsNShift = ViewBindings.findChildViewById(rootView, id);
      if (tilHRmsNShift == null) {
        break missingId;
      }

      id = R.id.til_h_rms_north_origin;
      TextInputLayout tilHRmsNorthOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tilHRmsNorthOrigin == null) {
        break missingId;
      }

      id = R.id.til_h_rms_rotate;
      TextInputLayout tilHRmsRotate = ViewBindings.findChildViewById(rootView, id);
      if (tilHRmsRotate == null) {
        break missingId;
      }

      id = R.id.til_h_scale;
      TextInputLayout tilHScale = ViewBindings.findChildViewById(rootView, id);
      if (tilHScale == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly: many parameters
      // share the TextInputEditText or TextInputLayout type, so a swap would still compile.
      return new FragmentHRmsEditBinding((ConstraintLayout) rootView, btnHRmsSaveBtn, clHRmsEditMain,
          etHRmsEShift, etHRmsEastOrigin, etHRmsNShift, etHRmsNorthOrigin, etHRmsRotate,
          etHRmsScale, mtbHRmsEdit, swHRmsEdit, tilHRmsEShift, tilHRmsEastOrigin, tilHRmsNShift,
          tilHRmsNorthOrigin, tilHRmsRotate, tilHScale);
    }
    // Converts the failing id to its resource name so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
