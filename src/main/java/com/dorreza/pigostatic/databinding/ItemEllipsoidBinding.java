/*
 * Binds the item_ellipsoid layout: either inflate method builds the view tree and hands it to
 * bind. bind finds the three text views by id and wraps them with the root, or throws on the first
 * one missing.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

/**
 * Views of item_ellipsoid, one ellipsoid row: name, semi-major axis and inverse flattening.
 */
public final class ItemEllipsoidBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three text views are looked up below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEllipsoidItemA;

  @NonNull
  public final TextView tvEllipsoidItemF;

  @NonNull
  public final TextView tvEllipsoidItemName;

  private ItemEllipsoidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEllipsoidItemA,
      @NonNull TextView tvEllipsoidItemF,
      @NonNull TextView tvEllipsoidItemName) {
    this.rootView = rootView;
    this.tvEllipsoidItemA = tvEllipsoidItemA;
    this.tvEllipsoidItemF = tvEllipsoidItemF;
    this.tvEllipsoidItemName = tvEllipsoidItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEllipsoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEllipsoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params; the explicit
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ellipsoid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one that is missing names the error.
   */
  @NonNull
  public static ItemEllipsoidBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id still holding its value, which the error message
    // then turns into a name.
    missingId: {
      id = R.id.tv_ellipsoid_item_a;
      TextView tvEllipsoidItemA = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsoidItemA == null) {
        break missingId;
      }

      id = R.id.tv_ellipsoid_item_f;
      TextView tvEllipsoidItemF = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsoidItemF == null) {
        break missingId;
      }

      id = R.id.tv_ellipsoid_item_name;
      TextView tvEllipsoidItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsoidItemName == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that isn't a ConstraintLayout fails the
      // cast.
      return new ItemEllipsoidBinding((ConstraintLayout) rootView, tvEllipsoidItemA, tvEllipsoidItemF, tvEllipsoidItemName);
    }
    // For example, with tv_ellipsoid_item_f absent, the name lookup never runs and the message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
