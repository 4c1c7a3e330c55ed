/*
 * Holds typed references to four views of the fragment_tile_server_add layout. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and hands them
 * to the private constructor. A missing child stops bind with a NullPointerException naming the
 * first absent id, and a root that is not a ConstraintLayout fails the cast.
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

public final class FragmentTileServerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTileServerAdd;

  @NonNull
  public final TextInputEditText etAddTileServer;

  @NonNull
  public final MaterialToolbar mtbAddTileServer;

  @NonNull
  public final TextInputLayout tilAddTileServer;

  private FragmentTileServerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTileServerAdd, @NonNull TextInputEditText etAddTileServer,
      @NonNull MaterialToolbar mtbAddTileServer, @NonNull TextInputLayout tilAddTileServer) {
    this.rootView = rootView;
    this.btnTileServerAdd = btnTileServerAdd;
    this.etAddTileServer = etAddTileServer;
    this.mtbAddTileServer = mtbAddTileServer;
    this.tilAddTileServer = tilAddTileServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTileServerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTileServerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the new layout rather than parent. Attaching, when asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tile_server_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTileServerAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Checked in the order button, edit text, toolbar, text input layout. If the edit text and the
    // toolbar are both absent, only et_add_tile_server is named in the error.
    missingId: {
      id = R.id.btn_tile_server_add;
      MaterialButton btnTileServerAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTileServerAdd == null) {
        break missingId;
      }

      id = R.id.et_add_tile_server;
      TextInputEditText etAddTileServer = ViewBindings.findChildViewById(rootView, id);
      if (etAddTileServer == null) {
        break missingId;
      }

      id = R.id.mtb_add_tile_server;
      MaterialToolbar mtbAddTileServer = ViewBindings.findChildViewById(rootView, id);
      if (mtbAddTileServer == null) {
        break missingId;
      }

      id = R.id.til_add_tile_server;
      TextInputLayout tilAddTileServer = ViewBindings.findChildViewById(rootView, id);
      if (tilAddTileServer == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all four lookups have passed.
      return new FragmentTileServerAddBinding((ConstraintLayout) rootView, btnTileServerAdd,
          etAddTileServer, mtbAddTileServer, tilAddTileServer);
    }
    // Reached only through a break, so id holds the failing id, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
