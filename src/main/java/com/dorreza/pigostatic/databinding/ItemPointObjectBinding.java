/*
 * Holds typed references to the views of one inflated item_point_object layout: a ConstraintLayout
 * root, two image buttons and seven text views. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing view to bind, and both paths end in bind, which looks
 * up each child once by id. The constructor is private and only bind calls it, so every instance
 * holds only non-null views. The class keeps no other state.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemPointObjectBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers get the root typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnItemPointObjectAddPhoto;

  @NonNull
  public final ImageButton btnItemPointObjectDelete;

  @NonNull
  public final TextView tvItemPointObjectAlt;

  @NonNull
  public final TextView tvItemPointObjectAltTitle;

  @NonNull
  public final TextView tvItemPointObjectLat;

  @NonNull
  public final TextView tvItemPointObjectLatTitle;

  @NonNull
  public final TextView tvItemPointObjectLon;

  @NonNull
  public final TextView tvItemPointObjectLonTitle;

  @NonNull
  public final TextView tvItemPointObjectName;

  private ItemPointObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnItemPointObjectAddPhoto,
      @NonNull ImageButton btnItemPointObjectDelete, @NonNull TextView tvItemPointObjectAlt,
      @NonNull TextView tvItemPointObjectAltTitle, @NonNull TextView tvItemPointObjectLat,
      @NonNull TextView tvItemPointObjectLatTitle, @NonNull TextView tvItemPointObjectLon,
      @NonNull TextView tvItemPointObjectLonTitle, @NonNull TextView tvItemPointObjectName) {
    this.rootView = rootView;
    this.btnItemPointObjectAddPhoto = btnItemPointObjectAddPhoto;
    this.btnItemPointObjectDelete = btnItemPointObjectDelete;
    this.tvItemPointObjectAlt = tvItemPointObjectAlt;
    this.tvItemPointObjectAltTitle = tvItemPointObjectAltTitle;
    this.tvItemPointObjectLat = tvItemPointObjectLat;
    this.tvItemPointObjectLatTitle = tvItemPointObjectLatTitle;
    this.tvItemPointObjectLon = tvItemPointObjectLon;
    this.tvItemPointObjectLonTitle = tvItemPointObjectLonTitle;
    this.tvItemPointObjectName = tvItemPointObjectName;
  }

  /**
   * Returns the same root view that bind received, with the return type narrowed from View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // own width and height attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params and inflate
    // returns the item root rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.item_point_object, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointObjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      // The lookups run in a fixed order and stop at the first missing view, so only the first
      // absent id is reported even when several are missing.
      id = R.id.btn_item_point_object_add_photo;
      // findChildViewById searches below rootView, and its generic result is cast on assignment,
      // so a view with this id but of another type fails with ClassCastException rather than the
      // missing-view error.
      ImageButton btnItemPointObjectAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnItemPointObjectAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_item_point_object_delete;
      ImageButton btnItemPointObjectDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemPointObjectDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_point_object_alt;
      TextView tvItemPointObjectAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointObjectAlt == null) {
        break missingId;
      }

      id = R.id.tv_item_point_object_alt_title;
      TextView tvItemPointObjectAltTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointObjectAltTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_point_object_lat;
      TextView tvItemPointObjectLat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointObjectLat == null) {
        break missingId;
      }

      id = R.id.tv_item_point_object_lat_title;
      TextView tvItemPointObjectLatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointObjectLatTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_point_object_lon;
      TextView tvItemPointObjectLon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointObjectLon == null) {
        break missingId;
      }

      id = R.id.tv_item_point_object_lon_title;
      TextView tvItemPointObjectLonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointObjectLonTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_point_object_name;
      TextView tvItemPointObjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointObjectName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type passes all nine lookups and
      // then fails here with ClassCastException.
      return new ItemPointObjectBinding((ConstraintLayout) rootView, btnItemPointObjectAddPhoto,
          btnItemPointObjectDelete, tvItemPointObjectAlt, tvItemPointObjectAltTitle,
          tvItemPointObjectLat, tvItemPointObjectLatTitle, tvItemPointObjectLon,
          tvItemPointObjectLonTitle, tvItemPointObjectName);
    }
    // Example: if tv_item_point_object_lat is absent, the first four lookups pass and the fifth
    // breaks out with id set to it, so the message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
