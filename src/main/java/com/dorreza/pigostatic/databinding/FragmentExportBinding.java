/*
 * Resolves the views of the fragment_export layout into typed fields: two AutoCompleteTextViews, a
 * MaterialButton, three CheckBoxes, an inner ConstraintLayout, a CircularProgressIndicator, a
 * TextInputEditText, a MaterialToolbar and three TextInputLayouts. Inflation through either
 * inflate overload ends in bind, which may also be used on a root that was inflated elsewhere.
 * bind looks up the thirteen IDs one after another and builds the binding through the private
 * constructor only when all of them exist. The first absent view ends the method with a
 * NullPointerException carrying its resource name.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentExportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final references to the children bind found under the matching IDs, so they
   * stay tied to this one inflated view tree.
   */
  @NonNull
  public final AutoCompleteTextView atvProjectFileFormat;

  @NonNull
  public final AutoCompleteTextView atvProjectFormat;

  @NonNull
  public final MaterialButton btnProjectExport;

  @NonNull
  public final CheckBox cbProjectExportH;

  @NonNull
  public final CheckBox cbProjectExportHeader;

  @NonNull
  public final CheckBox cbProjectExportTime;

  @NonNull
  public final ConstraintLayout clExportLoading;

  @NonNull
  public final CircularProgressIndicator cpiExport;

  @NonNull
  public final TextInputEditText etProjectExportName;

  @NonNull
  public final MaterialToolbar mtbProjectExport;

  @NonNull
  public final TextInputLayout tilProjectExportFileFormat;

  @NonNull
  public final TextInputLayout tilProjectExportFormat;

  @NonNull
  public final TextInputLayout tilProjectExportName;

  /**
   * Reached only from bind, after all thirteen lookups have succeeded; it just stores the
   * references.
   */
  private FragmentExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvProjectFileFormat,
      @NonNull AutoCompleteTextView atvProjectFormat, @NonNull MaterialButton btnProjectExport,
      @NonNull CheckBox cbProjectExportH, @NonNull CheckBox cbProjectExportHeader,
      @NonNull CheckBox cbProjectExportTime, @NonNull ConstraintLayout clExportLoading,
      @NonNull CircularProgressIndicator cpiExport, @NonNull TextInputEditText etProjectExportName,
      @NonNull MaterialToolbar mtbProjectExport,
      @NonNull TextInputLayout tilProjectExportFileFormat,
      @NonNull TextInputLayout tilProjectExportFormat,
      @NonNull TextInputLayout tilProjectExportName) {
    this.rootView = rootView;
    this.atvProjectFileFormat = atvProjectFileFormat;
    this.atvProjectFormat = atvProjectFormat;
    this.btnProjectExport = btnProjectExport;
    this.cbProjectExportH = cbProjectExportH;
    this.cbProjectExportHeader = cbProjectExportHeader;
    this.cbProjectExportTime = cbProjectExportTime;
    this.clExportLoading = clExportLoading;
    this.cpiExport = cpiExport;
    this.etProjectExportName = etProjectExportName;
    this.mtbProjectExport = mtbProjectExport;
    this.tilProjectExportFileFormat = tilProjectExportFileFormat;
    this.tilProjectExportFormat = tilProjectExportFormat;
    this.tilProjectExportName = tilProjectExportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which with attachToRoot true would return
    // parent rather than the layout root; parent is still passed so the root's layout parameters
    // are generated for it.
    View root = inflater.inflate(R.layout.fragment_export, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root; children are searched below it, so the root itself never
   * satisfies a lookup.
   */
  @NonNull
  public static FragmentExportBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left at the last
    // ID tried.
    missingId: {
      // Lookups follow a fixed order, so with both cb_project_export_h and cpi_export absent only
      // the first is reported: id stops at R.id.cb_project_export_h after three successful
      // lookups, and cpi_export is never searched.
      id = R.id.atv_project_file_format;
      AutoCompleteTextView atvProjectFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (atvProjectFileFormat == null) {
        break missingId;
      }

      id = R.id.atv_project_format;
      AutoCompleteTextView atvProjectFormat = ViewBindings.findChildViewById(rootView, id);
      if (atvProjectFormat == null) {
        break missingId;
      }

      id = R.id.btn_project_export;
      MaterialButton btnProjectExport = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectExport == null) {
        break missingId;
      }

      id = R.id.cb_project_export_h;
      CheckBox cbProjectExportH = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectExportH == null) {
        break missingId;
      }

      id = R.id.cb_project_export_header;
      CheckBox cbProjectExportHeader = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectExportHeader == null) {
        break missingId;
      }

      id = R.id.cb_project_export_time;
      CheckBox cbProjectExportTime = ViewBindings.findChildViewById(rootView, id);
      if (cbProjectExportTime == null) {
        break missingId;
      }

      id = R.id.cl_export_loading;
      ConstraintLayout clExportLoading = ViewBindings.findChildViewById(rootView, id);
      if (clExportLoading == null) {
        break missingId;
      }

      id = R.id.cpi_export;
      CircularProgressIndicator cpiExport = ViewBindings.findChildViewById(rootView, id);
      if (cpiExport == null) {
        break missingId;
      }

      id = R.id.et_project_export_name;
      TextInputEditText etProjectExportName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectExportName == null) {
        break missingId;
      }

      id = R.id.mtb_project_export;
      MaterialToolbar mtbProjectExport = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjectExport == null) {
        break missingId;
      }

      id = R.id.til_project_export_file_format;
      TextInputLayout tilProjectExportFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectExportFileFormat == null) {
        break missingId;
      }

      id = R.id.til_project_export_format;
      TextInputLayout tilProjectExportFormat = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectExportFormat == null) {
        break missingId;
      }

      id = R.id.til_project_export_name;
      TextInputLayout tilProjectExportName = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectExportName == null) {
        break missingId;
      }

      // Throws ClassCastException when the passed root is not a ConstraintLayout, even after every
      // child was found.
      return new FragmentExportBinding((ConstraintLayout) rootView, atvProjectFileFormat,
          atvProjectFormat, btnProjectExport, cbProjectExportH, cbProjectExportHeader,
          cbProjectExportTime, clExportLoading, cpiExport, etProjectExportName, mtbProjectExport,
          tilProjectExportFileFormat, tilProjectExportFormat, tilProjectExportName);
    }
    // The full resource name makes the error readable, where the integer ID alone would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
