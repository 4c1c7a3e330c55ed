/*
 * Holds typed references to the views of the fragment_tiles layout, so callers need not look each
 * one up themselves. An instance comes from inflate, which builds the layout and passes its root
 * to bind, or from bind on a root the caller already has. bind looks up six child views by id in a
 * fixed order. It either returns a binding holding all of them or throws, naming the first one it
 * could not find.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentTilesBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and handed out through getRoot, whose
   * ConstraintLayout return type narrows the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMtbTileServers;

  @NonNull
  public final ConstraintLayout clOrtoLoading;

  @NonNull
  public final CircularProgressIndicator cpiOrtoProgress;

  @NonNull
  public final FloatingActionButton fabTileServersAdd;

  @NonNull
  public final MaterialToolbar mtbTileServers;

  @NonNull
  public final RecyclerView rvTileServers;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMtbTileServers, @NonNull ConstraintLayout clOrtoLoading,
      @NonNull CircularProgressIndicator cpiOrtoProgress,
      @NonNull FloatingActionButton fabTileServersAdd, @NonNull MaterialToolbar mtbTileServers,
      @NonNull RecyclerView rvTileServers) {
    this.rootView = rootView;
    this.clMtbTileServers = clMtbTileServers;
    this.clOrtoLoading = clOrtoLoading;
    this.cpiOrtoProgress = cpiOrtoProgress;
    this.fabTileServersAdd = fabTileServersAdd;
    this.mtbTileServers = mtbTileServers;
    this.rvTileServers = rvTileServers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root instead of the parent,
    // while a non-null parent still supplies layout params. The root is then added by hand. When
    // attachToParent is true a parent must be given, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTilesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only the first missing id
    // in this order is reported, even if several are absent.
    missingId: {
      id = R.id.cl_mtb_tile_servers;
      ConstraintLayout clMtbTileServers = ViewBindings.findChildViewById(rootView, id);
      if (clMtbTileServers == null) {
        break missingId;
      }

      id = R.id.cl_orto_loading;
      ConstraintLayout clOrtoLoading = ViewBindings.findChildViewById(rootView, id);
      if (clOrtoLoading == null) {
        break missingId;
      }

      id = R.id.cpi_orto_progress;
      CircularProgressIndicator cpiOrtoProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpiOrtoProgress == null) {
        break missingId;
      }

      id = R.id.fab_tile_servers_add;
      FloatingActionButton fabTileServersAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabTileServersAdd == null) {
        break missingId;
      }

      id = R.id.mtb_tile_servers;
      MaterialToolbar mtbTileServers = ViewBindings.findChildViewById(rootView, id);
      if (mtbTileServers == null) {
        break missingId;
      }

      id = R.id.rv_tile_servers;
      RecyclerView rvTileServers = ViewBindings.findChildViewById(rootView, id);
      if (rvTileServers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not itself a ConstraintLayout.
      return new FragmentTilesBinding((ConstraintLayout) rootView, clMtbTileServers, clOrtoLoading,
          cpiOrtoProgress, fabTileServersAdd, mtbTileServers, rvTileServers);
    }
    // getResourceName yields the full package:type/entry name, so a missing rv_tile_servers gives
    // a message ending in :id/rv_tile_servers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
