/*
 * Binds the tile server action dialog layout, exposing its container row and its delete and edit
 * rows as typed fields. inflate builds the layout and delegates to bind, which finds the three
 * rows in order. bind throws on the first row that is missing, so a binding exists only when all
 * three are present.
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

import com.dorreza.pigostatic.R;

public final class DialogTileServerActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTileServerAction;

  @NonNull
  public final LinearLayout llTileServerActionDelete;

  @NonNull
  public final LinearLayout llTileServerActionEdit;

  private DialogTileServerActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTileServerAction, @NonNull LinearLayout llTileServerActionDelete,
      @NonNull LinearLayout llTileServerActionEdit) {
    this.rootView = rootView;
    this.llTileServerAction = llTileServerAction;
    this.llTileServerActionDelete = llTileServerActionDelete;
    this.llTileServerActionEdit = llTileServerActionEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTileServerActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTileServerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the flag below decide whether to attach, so the root is never added to
    // the parent twice.
    View root = inflater.inflate(R.layout.dialog_tile_server_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTileServerActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which view is reported: if both the delete and edit rows are
      // absent, only the delete row is named, because the search stops there.
      id = R.id.ll_tile_server_action;
      LinearLayout llTileServerAction = ViewBindings.findChildViewById(rootView, id);
      if (llTileServerAction == null) {
        break missingId;
      }

      id = R.id.ll_tile_server_action_delete;
      LinearLayout llTileServerActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (llTileServerActionDelete == null) {
        break missingId;
      }

      id = R.id.ll_tile_server_action_edit;
      LinearLayout llTileServerActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (llTileServerActionEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogTileServerActionBinding((ConstraintLayout) rootView, llTileServerAction,
          llTileServerActionDelete, llTileServerActionEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, e.g.
    // "com.dorreza.pigostatic:id/ll_tile_server_action_edit" when the edit row is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
