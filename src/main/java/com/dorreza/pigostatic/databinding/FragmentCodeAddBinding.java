/*
 * Gives typed access to the twelve required views of the fragment_code_add layout under a
 * ConstraintLayout root: a save button, two TextInputLayouts, two TextInputEditTexts, two
 * ImageViews, three LinearLayouts, a toolbar and a TextView. inflate builds the tree and bind
 * resolves it. bind walks the ids in alphabetical field order and stops at the first absent one
 * with a NullPointerException that carries its resource name. Only a fully resolved tree produces
 * an instance, so every public field is non-null for the object's lifetime.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentCodeAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot() is the only way out for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCodeAddSave;

  @NonNull
  public final TextInputEditText etCodeAddDescription;

  @NonNull
  public final TextInputEditText etCodeAddName;

  @NonNull
  public final ImageView ivCodeAddColor;

  @NonNull
  public final ImageView ivCodeAddIcon;

  @NonNull
  public final LinearLayout llCodeAddColor;

  @NonNull
  public final LinearLayout llCodeAddIcon;

  @NonNull
  public final LinearLayout llCodeAddType;

  @NonNull
  public final MaterialToolbar mtbCodeAdd;

  @NonNull
  public final TextInputLayout tilCodeAddDescription;

  @NonNull
  public final TextInputLayout tilCodeAddName;

  @NonNull
  public final TextView tvCodeAddType;

  /**
   * Private because bind is the sole creator and has already verified all twelve views.
   */
  private FragmentCodeAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCodeAddSave, @NonNull TextInputEditText etCodeAddDescription,
      @NonNull TextInputEditText etCodeAddName, @NonNull ImageView ivCodeAddColor,
      @NonNull ImageView ivCodeAddIcon, @NonNull LinearLayout llCodeAddColor,
      @NonNull LinearLayout llCodeAddIcon, @NonNull LinearLayout llCodeAddType,
      @NonNull MaterialToolbar mtbCodeAdd, @NonNull TextInputLayout tilCodeAddDescription,
      @NonNull TextInputLayout tilCodeAddName, @NonNull TextView tvCodeAddType) {
    this.rootView = rootView;
    this.btnCodeAddSave = btnCodeAddSave;
    this.etCodeAddDescription = etCodeAddDescription;
    this.etCodeAddName = etCodeAddName;
    this.ivCodeAddColor = ivCodeAddColor;
    this.ivCodeAddIcon = ivCodeAddIcon;
    this.llCodeAddColor = llCodeAddColor;
    this.llCodeAddIcon = llCodeAddIcon;
    this.llCodeAddType = llCodeAddType;
    this.mtbCodeAdd = mtbCodeAdd;
    this.tilCodeAddDescription = tilCodeAddDescription;
    this.tilCodeAddName = tilCodeAddName;
    this.tvCodeAddType = tvCodeAddType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root for bind;
    // parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_code_add, parent, false);
    // Attaching manually requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeAddBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any failed lookup jump straight to the error code with id still set. If
    // tv_code_add_type is the only missing view, the eleven earlier lookups succeed, id ends as
    // R.id.tv_code_add_type, and the message ends with that entry name.
    missingId: {
      id = R.id.btn_code_add_save;
      // The generic result is cast to MaterialButton on assignment, so a view of another class
      // with this id throws ClassCastException instead of breaking out.
      MaterialButton btnCodeAddSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeAddSave == null) {
        break missingId;
      }

      id = R.id.et_code_add_description;
      TextInputEditText etCodeAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (etCodeAddDescription == null) {
        break missingId;
      }

      id = R.id.et_code_add_name;
      TextInputEditText etCodeAddName = ViewBindings.findChildViewById(rootView, id);
      if (etCodeAddName == null) {
        break missingId;
      }

      id = R.id.iv_code_add_color;
      ImageView ivCodeAddColor = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeAddColor == null) {
        break missingId;
      }

      id = R.id.iv_code_add_icon;
      ImageView ivCodeAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_code_add_color;
      LinearLayout llCodeAddColor = ViewBindings.findChildViewById(rootView, id);
      if (llCodeAddColor == null) {
        break missingId;
      }

      id = R.id.ll_code_add_icon;
      LinearLayout llCodeAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCodeAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_code_add_type;
      LinearLayout llCodeAddType = ViewBindings.findChildViewById(rootView, id);
      if (llCodeAddType == null) {
        break missingId;
      }

      id = R.id.mtb_code_add;
      MaterialToolbar mtbCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (mtbCodeAdd == null) {
        break missingId;
      }

      id = R.id.til_code_add_description;
      TextInputLayout tilCodeAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeAddDescription == null) {
        break missingId;
      }

      id = R.id.til_code_add_name;
      TextInputLayout tilCodeAddName = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeAddName == null) {
        break missingId;
      }

      id = R.id.tv_code_add_type;
      TextView tvCodeAddType = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeAddType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast demands a ConstraintLayout root
      // element.
      return new FragmentCodeAddBinding((ConstraintLayout) rootView, btnCodeAddSave,
          etCodeAddDescription, etCodeAddName, ivCodeAddColor, ivCodeAddIcon, llCodeAddColor,
          llCodeAddIcon, llCodeAddType, mtbCodeAdd, tilCodeAddDescription, tilCodeAddName,
          tvCodeAddType);
    }
    // getResourceName converts the stored integer id into a readable package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
