/*
 * Binds the add-point-prefix dialog layout to three typed fields: an autocomplete text view, a
 * button and a text input layout. Each inflate overload builds the view tree and hands it to bind,
 * which looks up all three ids under the root and only then calls the private constructor, so no
 * field is ever null. A missing id throws NullPointerException naming the first one not found, and
 * a root that is not a ConstraintLayout fails at the cast.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class DialogAddPointPrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; any adapter or suggestion list for this view comes from callers.
   */
  @NonNull
  public final AutoCompleteTextView atvAddPointPrefix;

  @NonNull
  public final MaterialButton btnAddPointPrefix;

  @NonNull
  public final TextInputLayout tilAddPointPrefix;

  private DialogAddPointPrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvAddPointPrefix,
      @NonNull MaterialButton btnAddPointPrefix, @NonNull TextInputLayout tilAddPointPrefix) {
    this.rootView = rootView;
    this.atvAddPointPrefix = atvAddPointPrefix;
    this.btnAddPointPrefix = btnAddPointPrefix;
    this.tilAddPointPrefix = tilAddPointPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPointPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPointPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_point_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPointPrefixBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The autocomplete view is checked first, so if it and the button are both missing the error
      // names only its id.
      id = R.id.atv_add_point_prefix;
      AutoCompleteTextView atvAddPointPrefix = ViewBindings.findChildViewById(rootView, id);
      if (atvAddPointPrefix == null) {
        break missingId;
      }

      id = R.id.btn_add_point_prefix;
      MaterialButton btnAddPointPrefix = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPointPrefix == null) {
        break missingId;
      }

      id = R.id.til_add_point_prefix;
      TextInputLayout tilAddPointPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPointPrefix == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new DialogAddPointPrefixBinding((ConstraintLayout) rootView, atvAddPointPrefix,
          btnAddPointPrefix, tilAddPointPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
