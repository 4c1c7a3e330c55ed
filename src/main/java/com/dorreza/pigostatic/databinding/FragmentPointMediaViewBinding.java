/*
 * Wraps the fragment_point_media_view layout in a holder with typed fields for its PhotoView and
 * MaterialToolbar. Both inflate methods inflate the layout and then hand its root to bind. Callers
 * can also pass an already inflated root to bind directly. bind looks up each required child by id
 * and calls the private constructor only after all of them are found, so an instance never holds a
 * null view.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.dorreza.pigostatic.R;

public final class FragmentPointMediaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPointMedia;

  @NonNull
  public final MaterialToolbar mtbPointMedia;

  private FragmentPointMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivPointMedia, @NonNull MaterialToolbar mtbPointMedia) {
    this.rootView = rootView;
    this.ivPointMedia = ivPointMedia;
    this.mtbPointMedia = mtbPointMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; the addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointMediaViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_point_media;
      // The PhotoView is looked up first, so if both children are absent the error names
      // iv_point_media.
      PhotoView ivPointMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivPointMedia == null) {
        break missingId;
      }

      id = R.id.mtb_point_media;
      MaterialToolbar mtbPointMedia = ViewBindings.findChildViewById(rootView, id);
      if (mtbPointMedia == null) {
        break missingId;
      }

      return new FragmentPointMediaViewBinding((ConstraintLayout) rootView, ivPointMedia,
          mtbPointMedia);
    }
    // id still holds the last value assigned before the break, so the message names the child that
    // was not found, in its package:type/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
