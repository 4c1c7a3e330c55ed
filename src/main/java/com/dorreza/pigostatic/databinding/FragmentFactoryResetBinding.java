/*
 * Binds the fragment_factory_reset layout: a MaterialButton, a MaterialToolbar and an included
 * view that is wrapped in its own ViewDeviceBinding. Either inflate overload ends in bind, which
 * finds the three children in order and binds the included one through ViewDeviceBinding.bind.
 * Only then does it construct this binding. A missing child ends in a NullPointerException naming
 * its ID.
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
import com.dorreza.pigostatic.R;

public final class FragmentFactoryResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFactoryReset;

  @NonNull
  public final MaterialToolbar mtbFactoryReset;

  /**
   * Holds the nested binding for the included view rather than the view itself, so that view's
   * children are reached through this field's own members.
   */
  @NonNull
  public final ViewDeviceBinding vFactoryResetConnection;

  private FragmentFactoryResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFactoryReset, @NonNull MaterialToolbar mtbFactoryReset,
      @NonNull ViewDeviceBinding vFactoryResetConnection) {
    this.rootView = rootView;
    this.btnFactoryReset = btnFactoryReset;
    this.mtbFactoryReset = mtbFactoryReset;
    this.vFactoryResetConnection = vFactoryResetConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFactoryResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater, so the layout root, not parent, is returned; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_factory_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFactoryResetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_factory_reset;
      MaterialButton btnFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFactoryReset == null) {
        break missingId;
      }

      id = R.id.mtb_factory_reset;
      MaterialToolbar mtbFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (mtbFactoryReset == null) {
        break missingId;
      }

      id = R.id.v_factory_reset_connection;
      // Typed as a plain View because it is only passed on to ViewDeviceBinding.bind, not stored.
      View vFactoryResetConnection = ViewBindings.findChildViewById(rootView, id);
      if (vFactoryResetConnection == null) {
        break missingId;
      }
      // Runs only after the lookup above succeeded; the missing-ID check here covers the included
      // view's own ID, not whatever ViewDeviceBinding.bind requires inside it.
      ViewDeviceBinding vFactoryResetConnectionBinding = ViewDeviceBinding.bind(vFactoryResetConnection);

      return new FragmentFactoryResetBinding((ConstraintLayout) rootView, btnFactoryReset,
          mtbFactoryReset, vFactoryResetConnectionBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
