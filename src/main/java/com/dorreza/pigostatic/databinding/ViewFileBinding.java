/*
 * Binds the view_file layout to its six required TextViews and its root through an
 * inflate-then-bind path. Inflate builds the layout, and bind finds each id under the root. Bind
 * then either returns a complete binding or throws, naming the first missing id.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ViewFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNtripFileName;

  @NonNull
  public final TextView tvNtripFileSize;

  @NonNull
  public final TextView tvNtripFileSizeTitle;

  @NonNull
  public final TextView tvNtripFileTime;

  @NonNull
  public final TextView tvNtripFileTimeTitle;

  @NonNull
  public final TextView tvNtripFileTitle;

  /**
   * Reached only from bind, once all six views have been found non-null.
   */
  private ViewFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNtripFileName,
      @NonNull TextView tvNtripFileSize, @NonNull TextView tvNtripFileSizeTitle,
      @NonNull TextView tvNtripFileTime, @NonNull TextView tvNtripFileTimeTitle,
      @NonNull TextView tvNtripFileTitle) {
    this.rootView = rootView;
    this.tvNtripFileName = tvNtripFileName;
    this.tvNtripFileSize = tvNtripFileSize;
    this.tvNtripFileSizeTitle = tvNtripFileSizeTitle;
    this.tvNtripFileTime = tvNtripFileTime;
    this.tvNtripFileTimeTitle = tvNtripFileTimeTitle;
    this.tvNtripFileTitle = tvNtripFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; the
    // parent still supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.view_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order sets which id is reported: with both tv_ntrip_file_size and tv_ntrip_file_time
    // missing, the size check breaks first and the message names tv_ntrip_file_size.
    missingId: {
      id = R.id.tv_ntrip_file_name;
      TextView tvNtripFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileName == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_size;
      TextView tvNtripFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileSize == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_size_title;
      TextView tvNtripFileSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_time;
      TextView tvNtripFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileTime == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_time_title;
      TextView tvNtripFileTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntrip_file_title;
      TextView tvNtripFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtripFileTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires rootView to be view_file's root type; any other view
      // type throws ClassCastException here.
      return new ViewFileBinding((ConstraintLayout) rootView, tvNtripFileName, tvNtripFileSize,
          tvNtripFileSizeTitle, tvNtripFileTime, tvNtripFileTimeTitle, tvNtripFileTitle);
    }
    // Converts the int id back to its package-qualified resource name, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
