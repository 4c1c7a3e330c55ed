/*
 * Binds the vertical RMS editor's views: inflate creates the layout and passes its root to bind,
 * which looks up all twenty views by id and returns them as final fields, or throws naming the
 * first one it cannot find. The binding keeps no other state, so callers read and write the views
 * through these fields directly. Each coefficient has an edit text for its value and a separate
 * TextInputLayout field, the Material wrapper type that shows hints and error text.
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
 * Views of fragment_v_rms_edit, the vertical RMS editor: the switch, the a0..a5, x0 and y0
 * fields and the save button.
 */
public final class FragmentVRmsEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The save button is the first id bind tries, so a layout lacking every view reports
   * btn_v_rms_save_btn.
   */
  @NonNull
  public final MaterialButton btnVRmsSaveBtn;

  /**
   * A ConstraintLayout among the root's descendants, bound separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clVRmsEdit;

  /**
   * First of the eight entry fields, a0 to a5 then x0 and y0, declared and looked up in that
   * order.
   */
  @NonNull
  public final TextInputEditText etVRmsA0;

  @NonNull
  public final TextInputEditText etVRmsA1;

  @NonNull
  public final TextInputEditText etVRmsA2;

  @NonNull
  public final TextInputEditText etVRmsA3;

  @NonNull
  public final TextInputEditText etVRmsA4;

  @NonNull
  public final TextInputEditText etVRmsA5;

  @NonNull
  public final TextInputEditText etVRmsX0;

  @NonNull
  public final TextInputEditText etVRmsY0;

  @NonNull
  public final MaterialToolbar mtbVRmsEdit;

  @NonNull
  public final SwitchMaterial swVRmsEdit;

  /**
   * The TextInputLayout fields come after the switch in lookup order, so with both et_v_rms_a3 and
   * til_v_rms_a3 missing, the error names et_v_rms_a3.
   */
  @NonNull
  public final TextInputLayout tilVRmsA0;

  @NonNull
  public final TextInputLayout tilVRmsA1;

  @NonNull
  public final TextInputLayout tilVRmsA2;

  @NonNull
  public final TextInputLayout tilVRmsA3;

  @NonNull
  public final TextInputLayout tilVRmsA4;

  @NonNull
  public final TextInputLayout tilVRmsA5;

  @NonNull
  public final TextInputLayout tilVRmsX0;

  @NonNull
  public final TextInputLayout tilVRmsY0;

  /**
   * Private, so bind is the only way to build one, and only after every view was found non-null.
   */
  private FragmentVRmsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVRmsSaveBtn,
      @NonNull ConstraintLayout clVRmsEdit,
      @NonNull TextInputEditText etVRmsA0,
      @NonNull TextInputEditText etVRmsA1,
      @NonNull TextInputEditText etVRmsA2,
      @NonNull TextInputEditText etVRmsA3,
      @NonNull TextInputEditText etVRmsA4,
      @NonNull TextInputEditText etVRmsA5,
      @NonNull TextInputEditText etVRmsX0,
      @NonNull TextInputEditText etVRmsY0,
      @NonNull MaterialToolbar mtbVRmsEdit,
      @NonNull SwitchMaterial swVRmsEdit,
      @NonNull TextInputLayout tilVRmsA0,
      @NonNull TextInputLayout tilVRmsA1,
      @NonNull TextInputLayout tilVRmsA2,
      @NonNull TextInputLayout tilVRmsA3,
      @NonNull TextInputLayout tilVRmsA4,
      @NonNull TextInputLayout tilVRmsA5,
      @NonNull TextInputLayout tilVRmsX0,
      @NonNull TextInputLayout tilVRmsY0) {
    // Each field is assigned once here and never changes, so a binding always refers to the views
    // of one inflated layout.
    this.rootView = rootView;
    this.btnVRmsSaveBtn = btnVRmsSaveBtn;
    this.clVRmsEdit = clVRmsEdit;
    this.etVRmsA0 = etVRmsA0;
    this.etVRmsA1 = etVRmsA1;
    this.etVRmsA2 = etVRmsA2;
    this.etVRmsA3 = etVRmsA3;
    this.etVRmsA4 = etVRmsA4;
    this.etVRmsA5 = etVRmsA5;
    this.etVRmsX0 = etVRmsX0;
    this.etVRmsY0 = etVRmsY0;
    this.mtbVRmsEdit = mtbVRmsEdit;
    this.swVRmsEdit = swVRmsEdit;
    this.tilVRmsA0 = tilVRmsA0;
    this.tilVRmsA1 = tilVRmsA1;
    this.tilVRmsA2 = tilVRmsA2;
    this.tilVRmsA3 = tilVRmsA3;
    this.tilVRmsA4 = tilVRmsA4;
    this.tilVRmsA5 = tilVRmsA5;
    this.tilVRmsX0 = tilVRmsX0;
    this.tilVRmsY0 = tilVRmsY0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentVRmsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVRmsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root itself; when attachToParent
    // is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_v_rms_edit, parent, false);
    if (attachToParent) {
      // The root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one that is missing names the error.
   */
  @NonNull
  public static FragmentVRmsEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out past the return to the throw, with id left at the
    // id that was not found.
    missingId: {
      // Lookups go in field order: save button, container, eight entries, toolbar, switch, then
      // the eight TextInputLayouts.
      id = R.id.btn_v_rms_save_btn;
      MaterialButton btnVRmsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnVRmsSaveBtn == null) {
        break missingId;
      }

      id = R.id.cl_v_rms_edit;
      ConstraintLayout clVRmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (clVRmsEdit == null) {
        break missingId;
      }

      id = R.id.et_v_rms_a0;
      TextInputEditText etVRmsA0 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsA0 == null) {
        break missingId;
      }

      id = R.id.et_v_rms_a1;
      TextInputEditText etVRmsA1 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsA1 == null) {
        break missingId;
      }

      id = R.id.et_v_rms_a2;
      TextInputEditText etVRmsA2 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsA2 == null) {
        break missingId;
      }

      id = R.id.et_v_rms_a3;
      TextInputEditText etVRmsA3 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsA3 == null) {
        break missingId;
      }

      id = R.id.et_v_rms_a4;
      TextInputEditText etVRmsA4 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsA4 == null) {
        break missingId;
      }

      id = R.id.et_v_rms_a5;
      TextInputEditText etVRmsA5 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsA5 == null) {
        break missingId;
      }

      id = R.id.et_v_rms_x0;
      TextInputEditText etVRmsX0 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsX0 == null) {
        break missingId;
      }

      id = R.id.et_v_rms_y0;
      TextInputEditText etVRmsY0 = ViewBindings.findChildViewById(rootView, id);
      if (etVRmsY0 == null) {
        break missingId;
      }

      id = R.id.mtb_v_rms_edit;
      MaterialToolbar mtbVRmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (mtbVRmsEdit == null) {
        break missingId;
      }

      id = R.id.sw_v_rms_edit;
      SwitchMaterial swVRmsEdit = ViewBindings.findChildViewById(rootView, id);
      // When the switch is missing, none of the eight TextInputLayout ids are tried.
      if (swVRmsEdit == null) {
        break missingId;
      }

      id = R.id.til_v_rms_a0;
      TextInputLayout tilVRmsA0 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsA0 == null) {
        break missingId;
      }

      id = R.id.til_v_rms_a1;
      TextInputLayout tilVRmsA1 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsA1 == null) {
        break missingId;
      }

      id = R.id.til_v_rms_a2;
      TextInputLayout tilVRmsA2 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsA2 == null) {
        break missingId;
      }

      id = R.id.til_v_rms_a3;
      TextInputLayout tilVRmsA3 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsA3 == null) {
        break missingId;
      }

      id = R.id.til_v_rms_a4;
      TextInputLayout tilVRmsA4 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsA4 == null) {
        break missingId;
      }

      id = R.id.til_v_rms_a5;
      TextInputLayout tilVRmsA5 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsA5 == null) {
        break missingId;
      }

      id = R.id.til_v_rms_x0;
      TextInputLayout tilVRmsX0 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsX0 == null) {
        break missingId;
      }

      // Last lookup; a layout missing only til_v_rms_y0 runs all nineteen earlier lookups before
      // failing here.
      id = R.id.til_v_rms_y0;
      TextInputLayout tilVRmsY0 = ViewBindings.findChildViewById(rootView, id);
      if (tilVRmsY0 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentVRmsEditBinding((ConstraintLayout) rootView, btnVRmsSaveBtn, clVRmsEdit, etVRmsA0, etVRmsA1, etVRmsA2, etVRmsA3, etVRmsA4, etVRmsA5, etVRmsX0, etVRmsY0, mtbVRmsEdit, swVRmsEdit, tilVRmsA0, tilVRmsA1, tilVRmsA2, tilVRmsA3, tilVRmsA4, tilVRmsA5, tilVRmsX0, tilVRmsY0);
    }
    // getResourceName turns the numeric id into its package:type/name string, so for a missing
    // switch the message ends in id/sw_v_rms_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
