/*
 * Binds the scan layout. inflate builds R.layout.fragment_projection_scan and passes its root to
 * bind. bind looks up a gallery ImageButton and a CodeScannerView by ID, then either wraps them
 * with the root or throws, naming the first one missing.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dorreza.pigostatic.R;

public final class FragmentProjectionScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnProjectionScanGallery;

  /**
   * Held as the concrete CodeScannerView type, so callers reach that class's methods directly. The
   * view found under csv_projection_scan must be of that class.
   */
  @NonNull
  public final CodeScannerView csvProjectionScan;

  private FragmentProjectionScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnProjectionScanGallery, @NonNull CodeScannerView csvProjectionScan) {
    this.rootView = rootView;
    this.btnProjectionScanGallery = btnProjectionScanGallery;
    this.csvProjectionScan = csvProjectionScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectionScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so it only shapes the layout params. Attaching,
   * when requested, is a separate addView call, which needs a non-null parent.
   */
  @NonNull
  public static FragmentProjectionScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projection_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectionScanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The gallery button is checked first, so if both views are absent, the message names
    // btn_projection_scan_gallery.
    missingId: {
      id = R.id.btn_projection_scan_gallery;
      ImageButton btnProjectionScanGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectionScanGallery == null) {
        break missingId;
      }

      id = R.id.csv_projection_scan;
      CodeScannerView csvProjectionScan = ViewBindings.findChildViewById(rootView, id);
      if (csvProjectionScan == null) {
        break missingId;
      }

      return new FragmentProjectionScanBinding((ConstraintLayout) rootView,
          btnProjectionScanGallery, csvProjectionScan);
    }
    // Reached only after a break, with id holding the ID of the failed lookup. getResourceName
    // turns that ID into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
