/*
 * Holds typed references to the eight child views of the item_tile_server layout, including a
 * CircularProgressIndicator from the Material Components library. The inflate methods create the
 * view tree and always finish by calling bind. bind can also be used alone on a tree that already
 * exists. bind looks up the children one by one and creates the binding only after every lookup
 * has succeeded; otherwise it throws an exception that names the first missing id. The fields are
 * final and public, so a binding always refers to one fixed set of views.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

public final class ItemTileServerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnItemOrtoDone;

  @NonNull
  public final ConstraintLayout clTileServer;

  /**
   * Its type comes from the Material library, so the layout must place that widget class under
   * this id.
   */
  @NonNull
  public final CircularProgressIndicator cpiItemOrtoProgress;

  @NonNull
  public final ImageView ivTileServer;

  @NonNull
  public final LinearLayout llSelectionProjectionItem;

  @NonNull
  public final TextView tvTileOrtoMaxZoom;

  @NonNull
  public final TextView tvTileOrtoMaxZoomTitle;

  @NonNull
  public final TextView tvTileServerItemName;

  /**
   * Private: instances come only from bind, which has already checked all eight views.
   */
  private ItemTileServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnItemOrtoDone, @NonNull ConstraintLayout clTileServer,
      @NonNull CircularProgressIndicator cpiItemOrtoProgress, @NonNull ImageView ivTileServer,
      @NonNull LinearLayout llSelectionProjectionItem, @NonNull TextView tvTileOrtoMaxZoom,
      @NonNull TextView tvTileOrtoMaxZoomTitle, @NonNull TextView tvTileServerItemName) {
    this.rootView = rootView;
    this.btnItemOrtoDone = btnItemOrtoDone;
    this.clTileServer = clTileServer;
    this.cpiItemOrtoProgress = cpiItemOrtoProgress;
    this.ivTileServer = ivTileServer;
    this.llSelectionProjectionItem = llSelectionProjectionItem;
    this.tvTileOrtoMaxZoom = tvTileOrtoMaxZoom;
    this.tvTileOrtoMaxZoomTitle = tvTileOrtoMaxZoomTitle;
    this.tvTileServerItemName = tvTileServerItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; attaching happens on the next lines, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tile_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileServerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labeled block can report exactly which view
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_item_orto_done;
      // findChildViewById returns a generic type inferred from this assignment. A view that has
      // this id but belongs to another class would throw ClassCastException here rather than
      // breaking.
      ImageButton btnItemOrtoDone = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrtoDone == null) {
        break missingId;
      }

      id = R.id.cl_tile_server;
      ConstraintLayout clTileServer = ViewBindings.findChildViewById(rootView, id);
      if (clTileServer == null) {
        break missingId;
      }

      id = R.id.cpi_item_orto_progress;
      // For example, if btn_item_orto_done and cl_tile_server are found but this lookup returns
      // null, id is R.id.cpi_item_orto_progress when the block exits.
      CircularProgressIndicator cpiItemOrtoProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpiItemOrtoProgress == null) {
        break missingId;
      }

      id = R.id.iv_tile_server;
      ImageView ivTileServer = ViewBindings.findChildViewById(rootView, id);
      if (ivTileServer == null) {
        break missingId;
      }

      id = R.id.ll_selection_projection_item;
      LinearLayout llSelectionProjectionItem = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionProjectionItem == null) {
        break missingId;
      }

      id = R.id.tv_tile_orto_max_zoom;
      TextView tvTileOrtoMaxZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTileOrtoMaxZoom == null) {
        break missingId;
      }

      id = R.id.tv_tile_orto_max_zoom_title;
      TextView tvTileOrtoMaxZoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTileOrtoMaxZoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_tile_server_item_name;
      TextView tvTileServerItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvTileServerItemName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root element throws
      // ClassCastException at this point.
      return new ItemTileServerBinding((ConstraintLayout) rootView, btnItemOrtoDone, clTileServer,
          cpiItemOrtoProgress, ivTileServer, llSelectionProjectionItem, tvTileOrtoMaxZoom,
          tvTileOrtoMaxZoomTitle, tvTileServerItemName);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
