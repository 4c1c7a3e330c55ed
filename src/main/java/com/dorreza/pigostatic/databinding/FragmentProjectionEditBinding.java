/*
 * Wraps the views of the projection edit layout in typed final fields, so callers need no repeated
 * lookups. Both inflate overloads build the tree from R.layout.fragment_projection_edit and pass
 * its root to bind. bind is the only place that finds the fourteen child views by ID, in a fixed
 * order. It either builds the instance or throws, naming the first ID it could not find. Nothing
 * here changes a field after construction, so an instance keeps the same root and children for as
 * long as the caller holds it.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentProjectionEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to ConstraintLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnProjectionSave;

  /**
   * Each of the six edit-text fields has a TextInputLayout field with the same suffix further
   * down. bind looks each one up by its own ID, so inside this class the two are paired by name
   * only.
   */
  @NonNull
  public final TextInputEditText etProjectionEditCentralMeridian;

  @NonNull
  public final TextInputEditText etProjectionEditFalseEasting;

  @NonNull
  public final TextInputEditText etProjectionEditFalseNorthing;

  @NonNull
  public final TextInputEditText etProjectionEditHeight;

  @NonNull
  public final TextInputEditText etProjectionEditOriginLat;

  @NonNull
  public final TextInputEditText etProjectionEditScale;

  @NonNull
  public final MaterialToolbar mtbProjection;

  @NonNull
  public final TextInputLayout tilProjectionEditCentralMeridian;

  @NonNull
  public final TextInputLayout tilProjectionEditFalseEasting;

  @NonNull
  public final TextInputLayout tilProjectionEditFalseNorthing;

  @NonNull
  public final TextInputLayout tilProjectionEditHeight;

  @NonNull
  public final TextInputLayout tilProjectionEditOriginLat;

  @NonNull
  public final TextInputLayout tilProjectionEditScale;

  private FragmentProjectionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnProjectionSave,
      @NonNull TextInputEditText etProjectionEditCentralMeridian,
      @NonNull TextInputEditText etProjectionEditFalseEasting,
      @NonNull TextInputEditText etProjectionEditFalseNorthing,
      @NonNull TextInputEditText etProjectionEditHeight,
      @NonNull TextInputEditText etProjectionEditOriginLat,
      @NonNull TextInputEditText etProjectionEditScale,
      @NonNull MaterialToolbar mtbProjection,
      @NonNull TextInputLayout tilProjectionEditCentralMeridian,
      @NonNull TextInputLayout tilProjectionEditFalseEasting,
      @NonNull TextInputLayout tilProjectionEditFalseNorthing,
      @NonNull TextInputLayout tilProjectionEditHeight,
      @NonNull TextInputLayout tilProjectionEditOriginLat,
      @NonNull TextInputLayout tilProjectionEditScale) {
    this.rootView = rootView;
    this.btnProjectionSave = btnProjectionSave;
    this.etProjectionEditCentralMeridian = etProjectionEditCentralMeridian;
    this.etProjectionEditFalseEasting = etProjectionEditFalseEasting;
    this.etProjectionEditFalseNorthing = etProjectionEditFalseNorthing;
    this.etProjectionEditHeight = etProjectionEditHeight;
    this.etProjectionEditOriginLat = etProjectionEditOriginLat;
    this.etProjectionEditScale = etProjectionEditScale;
    this.mtbProjection = mtbProjection;
    this.tilProjectionEditCentralMeridian = tilProjectionEditCentralMeridian;
    this.tilProjectionEditFalseEasting = tilProjectionEditFalseEasting;
    this.tilProjectionEditFalseNorthing = tilProjectionEditFalseNorthing;
    this.tilProjectionEditHeight = tilProjectionEditHeight;
    this.tilProjectionEditOriginLat = tilProjectionEditOriginLat;
    this.tilProjectionEditScale = tilProjectionEditScale;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without layout params from any container and is left
   * unattached.
   */
  @NonNull
  public static FragmentProjectionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is requested, so parent only supplies
   * layout params. The root is then added by hand, which means bind always receives the new root
   * rather than the parent. A true attachToParent with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static FragmentProjectionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projection_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Each lookup searches the descendants of
   * rootView, and the first null makes the method throw rather than return a partly filled
   * binding.
   */
  @NonNull
  public static FragmentProjectionEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the ID that failed. The
    // return at the end of the block is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.btn_projection_save;
      // The generic result takes its type from the variable. A view of another class under this ID
      // therefore fails here with a ClassCastException instead of reaching the missing-view
      // message.
      MaterialButton btnProjectionSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectionSave == null) {
        break missingId;
      }

      id = R.id.et_projection_edit_central_meridian;
      TextInputEditText etProjectionEditCentralMeridian = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionEditCentralMeridian == null) {
        break missingId;
      }

      id = R.id.et_projection_edit_false_easting;
      TextInputEditText etProjectionEditFalseEasting = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionEditFalseEasting == null) {
        break missingId;
      }

      id = R.id.et_projection_edit_false_northing;
      TextInputEditText etProjectionEditFalseNorthing = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionEditFalseNorthing == null) {
        break missingId;
      }

      // The order decides which ID is reported. If both et_projection_edit_height (fifth lookup)
      // and til_projection_edit_height (twelfth) are absent, the break happens at the fifth, and
      // the message names the edit text.
      id = R.id.et_projection_edit_height;
      TextInputEditText etProjectionEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionEditHeight == null) {
        break missingId;
      }

      id = R.id.et_projection_edit_origin_lat;
      TextInputEditText etProjectionEditOriginLat = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionEditOriginLat == null) {
        break missingId;
      }

      id = R.id.et_projection_edit_scale;
      TextInputEditText etProjectionEditScale = ViewBindings.findChildViewById(rootView, id);
      if (etProjectionEditScale == null) {
        break missingId;
      }

      id = R.id.mtb_projection;
      MaterialToolbar mtbProjection = ViewBindings.findChildViewById(rootView, id);
      if (mtbProjection == null) {
        break missingId;
      }

      id = R.id.til_projection_edit_central_meridian;
      TextInputLayout tilProjectionEditCentralMeridian = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionEditCentralMeridian == null) {
        break missingId;
      }

      id = R.id.til_projection_edit_false_easting;
      TextInputLayout tilProjectionEditFalseEasting = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionEditFalseEasting == null) {
        break missingId;
      }

      id = R.id.til_projection_edit_false_northing;
      TextInputLayout tilProjectionEditFalseNorthing = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionEditFalseNorthing == null) {
        break missingId;
      }

      id = R.id.til_projection_edit_height;
      TextInputLayout tilProjectionEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionEditHeight == null) {
        break missingId;
      }

      id = R.id.til_projection_edit_origin_lat;
      TextInputLayout tilProjectionEditOriginLat = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionEditOriginLat == null) {
        break missingId;
      }

      id = R.id.til_projection_edit_scale;
      TextInputLayout tilProjectionEditScale = ViewBindings.findChildViewById(rootView, id);
      if (tilProjectionEditScale == null) {
        break missingId;
      }

      // The cast is checked only at run time. A layout whose root has another type throws a
      // ClassCastException here, after every lookup has passed.
      return new FragmentProjectionEditBinding((ConstraintLayout) rootView, btnProjectionSave,
          etProjectionEditCentralMeridian, etProjectionEditFalseEasting,
          etProjectionEditFalseNorthing, etProjectionEditHeight, etProjectionEditOriginLat,
          etProjectionEditScale, mtbProjection, tilProjectionEditCentralMeridian,
          tilProjectionEditFalseEasting, tilProjectionEditFalseNorthing, tilProjectionEditHeight,
          tilProjectionEditOriginLat, tilProjectionEditScale);
    }
    // The message carries the full resource name in package:type/entry form, e.g.
    // "com.dorreza.pigostatic:id/mtb_projection" when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by one resource name, so only one ID is reported
    // even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
