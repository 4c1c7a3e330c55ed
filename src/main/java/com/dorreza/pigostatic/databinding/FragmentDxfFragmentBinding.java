/*
 * Binds the fragment_dxf_fragment layout, exposing its root ConstraintLayout plus one
 * MaterialButton and one MaterialToolbar as final, non-null fields. inflate builds the layout,
 * optionally adds it to a parent, and then calls bind. bind checks that both child ids are
 * present, in order, before it constructs the instance.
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

public final class FragmentDxfFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnImportDxf;

  @NonNull
  public final MaterialToolbar mtbImportDxf;

  private FragmentDxfFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnImportDxf, @NonNull MaterialToolbar mtbImportDxf) {
    this.rootView = rootView;
    this.btnImportDxf = btnImportDxf;
    this.mtbImportDxf = mtbImportDxf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDxfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDxfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned, while parent
    // still supplies layout params. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_dxf_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDxfFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks btn_import_dxf first, then mtb_import_dxf. If both are absent, only btn_import_dxf is
    // reported.
    missingId: {
      id = R.id.btn_import_dxf;
      MaterialButton btnImportDxf = ViewBindings.findChildViewById(rootView, id);
      if (btnImportDxf == null) {
        break missingId;
      }

      id = R.id.mtb_import_dxf;
      MaterialToolbar mtbImportDxf = ViewBindings.findChildViewById(rootView, id);
      if (mtbImportDxf == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout, even
      // though both children were found.
      return new FragmentDxfFragmentBinding((ConstraintLayout) rootView, btnImportDxf,
          mtbImportDxf);
    }
    // id is the one lookup that returned null, rendered as its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
