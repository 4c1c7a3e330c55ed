/*
 * Gives typed references to the views of the fragment_ellipsoid_edit layout: one MaterialButton,
 * an inner ConstraintLayout, five TextInputEditText fields, five TextInputLayout wrappers, an
 * ImageView and a MaterialToolbar. Both inflate overloads inflate the layout and hand its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind looks up the fourteen
 * child IDs in a fixed order and calls the private constructor only after all of them are found.
 * The first missing view stops construction with a NullPointerException that names its resource.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentEllipsoidEditBinding implements ViewBinding {
  /**
   * This is the root passed to bind, narrowed there to ConstraintLayout; getRoot returns this same
   * object, the view all public fields sit under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds the child that bind found under the matching R.id entry; none is
   * null, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final MaterialButton btnEllipsoidSaveBtn;

  @NonNull
  public final ConstraintLayout clEllipsoidMain;

  @NonNull
  public final TextInputEditText etEllipsoidA;

  @NonNull
  public final TextInputEditText etEllipsoidAzimuthSystem;

  @NonNull
  public final TextInputEditText etEllipsoidEditName;

  @NonNull
  public final TextInputEditText etEllipsoidFlattening;

  @NonNull
  public final TextInputEditText etEllipsoidPositiveDirection;

  @NonNull
  public final ImageView ivEllipsoidList;

  @NonNull
  public final MaterialToolbar mtbEllipsoidEdit;

  @NonNull
  public final TextInputLayout tilEllipsoidA;

  @NonNull
  public final TextInputLayout tilEllipsoidAzimuthSystem;

  @NonNull
  public final TextInputLayout tilEllipsoidEditName;

  @NonNull
  public final TextInputLayout tilEllipsoidFlattening;

  @NonNull
  public final TextInputLayout tilEllipsoidPositiveDirection;

  /**
   * Private, so bind is the only caller and always passes fully resolved views; the constructor
   * only stores them and checks nothing.
   */
  private FragmentEllipsoidEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEllipsoidSaveBtn, @NonNull ConstraintLayout clEllipsoidMain,
      @NonNull TextInputEditText etEllipsoidA, @NonNull TextInputEditText etEllipsoidAzimuthSystem,
      @NonNull TextInputEditText etEllipsoidEditName,
      @NonNull TextInputEditText etEllipsoidFlattening,
      @NonNull TextInputEditText etEllipsoidPositiveDirection, @NonNull ImageView ivEllipsoidList,
      @NonNull MaterialToolbar mtbEllipsoidEdit, @NonNull TextInputLayout tilEllipsoidA,
      @NonNull TextInputLayout tilEllipsoidAzimuthSystem,
      @NonNull TextInputLayout tilEllipsoidEditName,
      @NonNull TextInputLayout tilEllipsoidFlattening,
      @NonNull TextInputLayout tilEllipsoidPositiveDirection) {
    this.rootView = rootView;
    this.btnEllipsoidSaveBtn = btnEllipsoidSaveBtn;
    this.clEllipsoidMain = clEllipsoidMain;
    this.etEllipsoidA = etEllipsoidA;
    this.etEllipsoidAzimuthSystem = etEllipsoidAzimuthSystem;
    this.etEllipsoidEditName = etEllipsoidEditName;
    this.etEllipsoidFlattening = etEllipsoidFlattening;
    this.etEllipsoidPositiveDirection = etEllipsoidPositiveDirection;
    this.ivEllipsoidList = ivEllipsoidList;
    this.mtbEllipsoidEdit = mtbEllipsoidEdit;
    this.tilEllipsoidA = tilEllipsoidA;
    this.tilEllipsoidAzimuthSystem = tilEllipsoidAzimuthSystem;
    this.tilEllipsoidEditName = tilEllipsoidEditName;
    this.tilEllipsoidFlattening = tilEllipsoidFlattening;
    this.tilEllipsoidPositiveDirection = tilEllipsoidPositiveDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentEllipsoidEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEllipsoidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the layout root, which bind needs; passing parent still lets the root's layout parameters
    // be made for that parent.
    View root = inflater.inflate(R.layout.fragment_ellipsoid_edit, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout; ViewBindings.findChildViewById searches the
   * root's children and their descendants but never matches the root itself.
   */
  @NonNull
  public static FragmentEllipsoidEditBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still holding the ID just tried.
    missingId: {
      // Lookups run in this fixed order and only the first missing view is reported: if
      // et_ellipsoid_a were absent, the first two views would be found, id would end as
      // R.id.et_ellipsoid_a, and the remaining eleven lookups would never run.
      id = R.id.btn_ellipsoid_save_btn;
      MaterialButton btnEllipsoidSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (btnEllipsoidSaveBtn == null) {
        break missingId;
      }

      id = R.id.cl_ellipsoid_main;
      ConstraintLayout clEllipsoidMain = ViewBindings.findChildViewById(rootView, id);
      if (clEllipsoidMain == null) {
        break missingId;
      }

      id = R.id.et_ellipsoid_a;
      TextInputEditText etEllipsoidA = ViewBindings.findChildViewById(rootView, id);
      if (etEllipsoidA == null) {
        break missingId;
      }

      id = R.id.et_ellipsoid_azimuth_system;
      TextInputEditText etEllipsoidAzimuthSystem = ViewBindings.findChildViewById(rootView, id);
      if (etEllipsoidAzimuthSystem == null) {
        break missingId;
      }

      id = R.id.et_ellipsoid_edit_name;
      TextInputEditText etEllipsoidEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEllipsoidEditName == null) {
        break missingId;
      }

      id = R.id.et_ellipsoid_flattening;
      TextInputEditText etEllipsoidFlattening = ViewBindings.findChildViewById(rootView, id);
      if (etEllipsoidFlattening == null) {
        break missingId;
      }

      id = R.id.et_ellipsoid_positive_direction;
      TextInputEditText etEllipsoidPositiveDirection = ViewBindings.findChildViewById(rootView, id);
      if (etEllipsoidPositiveDirection == null) {
        break missingId;
      }

      id = R.id.iv_ellipsoid_list;
      ImageView ivEllipsoidList = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipsoidList == null) {
        break missingId;
      }

      id = R.id.mtb_ellipsoid_edit;
      MaterialToolbar mtbEllipsoidEdit = ViewBindings.findChildViewById(rootView, id);
      if (mtbEllipsoidEdit == null) {
        break missingId;
      }

      id = R.id.til_ellipsoid_a;
      TextInputLayout tilEllipsoidA = ViewBindings.findChildViewById(rootView, id);
      if (tilEllipsoidA == null) {
        break missingId;
      }

      id = R.id.til_ellipsoid_azimuth_system;
      TextInputLayout tilEllipsoidAzimuthSystem = ViewBindings.findChildViewById(rootView, id);
      if (tilEllipsoidAzimuthSystem == null) {
        break missingId;
      }

      id = R.id.til_ellipsoid_edit_name;
      TextInputLayout tilEllipsoidEditName = ViewBindings.findChildViewById(rootView, id);
      if (tilEllipsoidEditName == null) {
        break missingId;
      }

      id = R.id.til_ellipsoid_flattening;
      TextInputLayout tilEllipsoidFlattening = ViewBindings.findChildViewById(rootView, id);
      if (tilEllipsoidFlattening == null) {
        break missingId;
      }

      id = R.id.til_ellipsoid_positive_direction;
      TextInputLayout tilEllipsoidPositiveDirection = ViewBindings.findChildViewById(rootView, id);
      if (tilEllipsoidPositiveDirection == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all fourteen children were found.
      return new FragmentEllipsoidEditBinding((ConstraintLayout) rootView, btnEllipsoidSaveBtn,
          clEllipsoidMain, etEllipsoidA, etEllipsoidAzimuthSystem, etEllipsoidEditName,
          etEllipsoidFlattening, etEllipsoidPositiveDirection, ivEllipsoidList, mtbEllipsoidEdit,
          tilEllipsoidA, tilEllipsoidAzimuthSystem, tilEllipsoidEditName, tilEllipsoidFlattening,
          tilEllipsoidPositiveDirection);
    }
    // getResourceName yields the full package:type/entry name, so in the case above the message
    // ends in id/et_ellipsoid_a instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
