/*
 * Binds the views of the fragment_update layout into one object of final fields, including an
 * included layout wrapped in its own ViewDeviceBinding. inflate builds the layout, optionally adds
 * it to a parent, then calls bind. bind checks eight ids in a fixed order and either constructs
 * the binding or throws an exception naming the first id it could not find. The nested binding is
 * made only after its container view is found and before this class's constructor runs.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateRefresh;

  @NonNull
  public final ConstraintLayout clFwEmptyPlaceholder;

  @NonNull
  public final CircularProgressIndicator cpiUpdate;

  @NonNull
  public final LinearLayout llUpdateCurrent;

  @NonNull
  public final MaterialToolbar mtbUpdate;

  @NonNull
  public final RecyclerView rvUpdate;

  @NonNull
  public final TextView tvUpdateCurrentFw;

  /**
   * Holds a binding for the included view rather than the view itself, so callers reach the nested
   * views through it.
   */
  @NonNull
  public final ViewDeviceBinding vUpdateConnection;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdateRefresh, @NonNull ConstraintLayout clFwEmptyPlaceholder,
      @NonNull CircularProgressIndicator cpiUpdate, @NonNull LinearLayout llUpdateCurrent,
      @NonNull MaterialToolbar mtbUpdate, @NonNull RecyclerView rvUpdate,
      @NonNull TextView tvUpdateCurrentFw, @NonNull ViewDeviceBinding vUpdateConnection) {
    this.rootView = rootView;
    this.btnUpdateRefresh = btnUpdateRefresh;
    this.clFwEmptyPlaceholder = clFwEmptyPlaceholder;
    this.cpiUpdate = cpiUpdate;
    this.llUpdateCurrent = llUpdateCurrent;
    this.mtbUpdate = mtbUpdate;
    this.rvUpdate = rvUpdate;
    this.tvUpdateCurrentFw = tvUpdateCurrentFw;
    this.vUpdateConnection = vUpdateConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate hands back the new root, not parent, while parent is
    // still used for layout params. addView then runs only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.btn_update_refresh;
      MaterialButton btnUpdateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRefresh == null) {
        break missingId;
      }

      id = R.id.cl_fw_empty_placeholder;
      ConstraintLayout clFwEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (clFwEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.cpi_update;
      CircularProgressIndicator cpiUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cpiUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update_current;
      LinearLayout llUpdateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateCurrent == null) {
        break missingId;
      }

      id = R.id.mtb_update;
      MaterialToolbar mtbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mtbUpdate == null) {
        break missingId;
      }

      id = R.id.rv_update;
      RecyclerView rvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_current_fw;
      TextView tvUpdateCurrentFw = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCurrentFw == null) {
        break missingId;
      }

      id = R.id.v_update_connection;
      View vUpdateConnection = ViewBindings.findChildViewById(rootView, id);
      if (vUpdateConnection == null) {
        break missingId;
      }
      // The included view is bound separately. Anything ViewDeviceBinding.bind throws for its own
      // missing views propagates from here unchanged.
      ViewDeviceBinding vUpdateConnectionBinding = ViewDeviceBinding.bind(vUpdateConnection);

      return new FragmentUpdateBinding((ConstraintLayout) rootView, btnUpdateRefresh,
          clFwEmptyPlaceholder, cpiUpdate, llUpdateCurrent, mtbUpdate, rvUpdate, tvUpdateCurrentFw,
          vUpdateConnectionBinding);
    }
    // Only the first absent view is named: if both cpi_update and rv_update were missing, the
    // message would name cpi_update, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
