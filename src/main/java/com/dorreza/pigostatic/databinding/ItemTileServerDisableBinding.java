/*
 * Holds a typed reference to the single LinearLayout inside the item_tile_server_disable layout,
 * with a ConstraintLayout as the root. inflate creates the view tree and passes it to bind. bind
 * throws an exception if the LinearLayout is absent, so an instance always carries both views.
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

public final class ItemTileServerDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTileServerDisable;

  private ItemTileServerDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTileServerDisable) {
    this.rootView = rootView;
    this.llTileServerDisable = llTileServerDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileServerDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileServerDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand; a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tile_server_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileServerDisableBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means ll_tile_server_disable was not found, and
    // the message names that id.
    missingId: {
      id = R.id.ll_tile_server_disable;
      LinearLayout llTileServerDisable = ViewBindings.findChildViewById(rootView, id);
      if (llTileServerDisable == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ItemTileServerDisableBinding((ConstraintLayout) rootView, llTileServerDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
