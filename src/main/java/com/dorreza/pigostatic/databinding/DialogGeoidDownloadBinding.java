/*
 * Binds the dialog_geoid_download layout. inflate creates the root with LayoutInflater, optionally
 * adds it to a parent, and hands it to bind, which fetches each required child by id and builds an
 * unchanging holder of typed references. A missing child aborts with a NullPointerException naming
 * its id, so every field of a returned instance is non-null, and getRoot returns the bound root.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorreza.pigostatic.R;

public final class DialogGeoidDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator cpiGeoidDownload;

  @NonNull
  public final ImageView ivGeoidDownloadClose;

  @NonNull
  public final TextView tvGeoidDownloadFileName;

  @NonNull
  public final TextView tvGeoidDownloadTitle;

  private DialogGeoidDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator cpiGeoidDownload,
      @NonNull ImageView ivGeoidDownloadClose, @NonNull TextView tvGeoidDownloadFileName,
      @NonNull TextView tvGeoidDownloadTitle) {
    this.rootView = rootView;
    this.cpiGeoidDownload = cpiGeoidDownload;
    this.ivGeoidDownloadClose = ivGeoidDownloadClose;
    this.tvGeoidDownloadFileName = tvGeoidDownloadFileName;
    this.tvGeoidDownloadTitle = tvGeoidDownloadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeoidDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeoidDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; when
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_geoid_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeoidDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and a null from any of them breaks here with id naming it. For
    // example, a missing tv_geoid_download_file_name after two successful lookups leaves id at
    // that name.
    missingId: {
      id = R.id.cpi_geoid_download;
      LinearProgressIndicator cpiGeoidDownload = ViewBindings.findChildViewById(rootView, id);
      if (cpiGeoidDownload == null) {
        break missingId;
      }

      id = R.id.iv_geoid_download_close;
      ImageView ivGeoidDownloadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGeoidDownloadClose == null) {
        break missingId;
      }

      id = R.id.tv_geoid_download_file_name;
      TextView tvGeoidDownloadFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoidDownloadFileName == null) {
        break missingId;
      }

      id = R.id.tv_geoid_download_title;
      TextView tvGeoidDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoidDownloadTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogGeoidDownloadBinding((ConstraintLayout) rootView, cpiGeoidDownload,
          ivGeoidDownloadClose, tvGeoidDownloadFileName, tvGeoidDownloadTitle);
    }
    // Builds the message from the resource name of whichever id the block broke out on, so the
    // error names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
