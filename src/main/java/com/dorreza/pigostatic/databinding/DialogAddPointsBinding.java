/*
 * Inflates or binds the add-points dialog layout and exposes its save button, four text fields,
 * their four input layouts and a coordinates container as final typed fields. The inflate
 * overloads create the view tree from R.layout.dialog_add_points and pass it to bind, which
 * resolves each required id beneath the root. The private constructor runs only after all ten
 * lookups succeed, so a returned binding never holds null. If any view is absent, bind throws
 * NullPointerException naming the first missing id in its check order. The binding keeps no state
 * beyond these references, so reading or validating input is left to whoever holds it.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

/**
 * Built only through inflate or bind; the private constructor keeps callers from passing in views
 * that were never checked.
 */
public final class DialogAddPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPointSave;

  /**
   * Altitude, latitude, longitude and name text are read from these views on demand; the binding
   * caches no values.
   */
  @NonNull
  public final TextInputEditText etAddPointAlt;

  @NonNull
  public final TextInputEditText etAddPointLat;

  @NonNull
  public final TextInputEditText etAddPointLong;

  @NonNull
  public final TextInputEditText etAddPointName;

  /**
   * Only held as a reference; this class does not change its visibility or children.
   */
  @NonNull
  public final LinearLayout llAddPointCoordinates;

  @NonNull
  public final TextInputLayout tilAddPointAlt;

  @NonNull
  public final TextInputLayout tilAddPointLat;

  @NonNull
  public final TextInputLayout tilAddPointLong;

  @NonNull
  public final TextInputLayout tilAddPointName;

  private DialogAddPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPointSave, @NonNull TextInputEditText etAddPointAlt,
      @NonNull TextInputEditText etAddPointLat, @NonNull TextInputEditText etAddPointLong,
      @NonNull TextInputEditText etAddPointName, @NonNull LinearLayout llAddPointCoordinates,
      @NonNull TextInputLayout tilAddPointAlt, @NonNull TextInputLayout tilAddPointLat,
      @NonNull TextInputLayout tilAddPointLong, @NonNull TextInputLayout tilAddPointName) {
    // Assigns references without checks, relying on bind to have rejected every null.
    this.rootView = rootView;
    this.btnAddPointSave = btnAddPointSave;
    this.etAddPointAlt = etAddPointAlt;
    this.etAddPointLat = etAddPointLat;
    this.etAddPointLong = etAddPointLong;
    this.etAddPointName = etAddPointName;
    this.llAddPointCoordinates = llAddPointCoordinates;
    this.tilAddPointAlt = tilAddPointAlt;
    this.tilAddPointLat = tilAddPointLat;
    this.tilAddPointLong = tilAddPointLong;
    this.tilAddPointName = tilAddPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false defers attaching, so the decision below is made in
    // one place.
    View root = inflater.inflate(R.layout.dialog_add_points, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which id the error names when several views are missing.
   */
  @NonNull
  public static DialogAddPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Trace: if the save button and the altitude field are both missing, this first check
      // already breaks out with R.id.btn_add_point_save, so the altitude id never reaches the
      // message.
      id = R.id.btn_add_point_save;
      MaterialButton btnAddPointSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPointSave == null) {
        break missingId;
      }

      id = R.id.et_add_point_alt;
      TextInputEditText etAddPointAlt = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointAlt == null) {
        break missingId;
      }

      id = R.id.et_add_point_lat;
      TextInputEditText etAddPointLat = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointLat == null) {
        break missingId;
      }

      id = R.id.et_add_point_long;
      TextInputEditText etAddPointLong = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointLong == null) {
        break missingId;
      }

      id = R.id.et_add_point_name;
      TextInputEditText etAddPointName = ViewBindings.findChildViewById(rootView, id);
      if (etAddPointName == null) {
        break missingId;
      }

      id = R.id.ll_add_point_coordinates;
      LinearLayout llAddPointCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llAddPointCoordinates == null) {
        break missingId;
      }

      id = R.id.til_add_point_alt;
      TextInputLayout tilAddPointAlt = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointAlt == null) {
        break missingId;
      }

      id = R.id.til_add_point_lat;
      TextInputLayout tilAddPointLat = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointLat == null) {
        break missingId;
      }

      id = R.id.til_add_point_long;
      TextInputLayout tilAddPointLong = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointLong == null) {
        break missingId;
      }

      id = R.id.til_add_point_name;
      TextInputLayout tilAddPointName = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointName == null) {
        break missingId;
      }

      // All ten children were found; only the cast can still fail, with ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAddPointsBinding((ConstraintLayout) rootView, btnAddPointSave, etAddPointAlt,
          etAddPointLat, etAddPointLong, etAddPointName, llAddPointCoordinates, tilAddPointAlt,
          tilAddPointLat, tilAddPointLong, tilAddPointName);
    }
    // Runs only after a break, with id holding the failed lookup, turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
