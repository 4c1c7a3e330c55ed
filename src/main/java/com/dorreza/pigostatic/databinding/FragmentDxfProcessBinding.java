/*
 * Binds the fragment_dxf_process layout, whose root ConstraintLayout holds a single required
 * MaterialToolbar. inflate creates the layout, attaches it to the parent if asked, and passes it
 * to bind. bind verifies the toolbar id before building the instance.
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
import com.dorreza.pigostatic.R;

public final class FragmentDxfProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar mtbDxfProcess;

  private FragmentDxfProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar mtbDxfProcess) {
    this.rootView = rootView;
    this.mtbDxfProcess = mtbDxfProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxfProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxfProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields correct layout params but returns the new
    // root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_dxf_process, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxfProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // With a single lookup, the only id that can reach the exception is mtb_dxf_process.
    missingId: {
      id = R.id.mtb_dxf_process;
      MaterialToolbar mtbDxfProcess = ViewBindings.findChildViewById(rootView, id);
      if (mtbDxfProcess == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDxfProcessBinding((ConstraintLayout) rootView, mtbDxfProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
