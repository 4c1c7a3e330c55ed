/*
 * Gives typed access to the views of the fragment_deshe_scanner layout, following the same flow as
 * the projection binding: inflate passes a new root to bind, and bind looks up each required child
 * in a fixed order before calling the private constructor. A binding is returned only when all
 * seven child views are present; otherwise bind throws, naming the first missing ID.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentDesheScannerBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's root must be a ConstraintLayout.
   * Three of the public fields are also ConstraintLayout, so the type alone does not tell the root
   * apart from them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDesheScanner;

  @NonNull
  public final ConstraintLayout clDesheScannerErr;

  @NonNull
  public final ConstraintLayout clDesheScannerLoading;

  @NonNull
  public final ConstraintLayout clDesheScannerOnboarding;

  @NonNull
  public final CircularProgressIndicator cpiDesheScanner;

  @NonNull
  public final MaterialToolbar mtbDesheScanner;

  @NonNull
  public final RecyclerView rvDesheScanner;

  /**
   * Three neighbouring parameters are all ConstraintLayout, so swapping them at the call in bind
   * would compile but attach the wrong container to a field; their order must match that call.
   */
  private FragmentDesheScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDesheScanner, @NonNull ConstraintLayout clDesheScannerErr,
      @NonNull ConstraintLayout clDesheScannerLoading,
      @NonNull ConstraintLayout clDesheScannerOnboarding,
      @NonNull CircularProgressIndicator cpiDesheScanner,
      @NonNull MaterialToolbar mtbDesheScanner, @NonNull RecyclerView rvDesheScanner) {
    this.rootView = rootView;
    this.btnDesheScanner = btnDesheScanner;
    this.clDesheScannerErr = clDesheScannerErr;
    this.clDesheScannerLoading = clDesheScannerLoading;
    this.clDesheScannerOnboarding = clDesheScannerOnboarding;
    this.cpiDesheScanner = cpiDesheScanner;
    this.mtbDesheScanner = mtbDesheScanner;
    this.rvDesheScanner = rvDesheScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesheScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesheScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the inflater returns the layout's own root; attaching
    // happens by hand below and throws NullPointerException when asked for with a null parent.
    View root = inflater.inflate(R.layout.fragment_deshe_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesheScannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id lives outside the labelled block so that after a break it still holds the ID whose lookup
    // returned null.
    missingId: {
      // Example: if cl_deshe_scanner_loading is missing, the first two lookups succeed, id is set
      // to R.id.cl_deshe_scanner_loading, and its null result breaks out with that id, skipping
      // the remaining four lookups.
      id = R.id.btn_deshe_scanner;
      MaterialButton btnDesheScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnDesheScanner == null) {
        break missingId;
      }

      id = R.id.cl_deshe_scanner_err;
      ConstraintLayout clDesheScannerErr = ViewBindings.findChildViewById(rootView, id);
      if (clDesheScannerErr == null) {
        break missingId;
      }

      id = R.id.cl_deshe_scanner_loading;
      ConstraintLayout clDesheScannerLoading = ViewBindings.findChildViewById(rootView, id);
      if (clDesheScannerLoading == null) {
        break missingId;
      }

      id = R.id.cl_deshe_scanner_onboarding;
      ConstraintLayout clDesheScannerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (clDesheScannerOnboarding == null) {
        break missingId;
      }

      id = R.id.cpi_deshe_scanner;
      CircularProgressIndicator cpiDesheScanner = ViewBindings.findChildViewById(rootView, id);
      if (cpiDesheScanner == null) {
        break missingId;
      }

      id = R.id.mtb_deshe_scanner;
      MaterialToolbar mtbDesheScanner = ViewBindings.findChildViewById(rootView, id);
      if (mtbDesheScanner == null) {
        break missingId;
      }

      id = R.id.rv_deshe_scanner;
      RecyclerView rvDesheScanner = ViewBindings.findChildViewById(rootView, id);
      if (rvDesheScanner == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root cast can still throw
      // ClassCastException.
      return new FragmentDesheScannerBinding((ConstraintLayout) rootView, btnDesheScanner,
          clDesheScannerErr, clDesheScannerLoading, clDesheScannerOnboarding, cpiDesheScanner,
          mtbDesheScanner, rvDesheScanner);
    }
    // Runs only after a break; getResourceName turns the failing id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
