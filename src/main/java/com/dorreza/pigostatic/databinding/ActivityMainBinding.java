/*
 * Binds the main activity's views: inflate creates the layout and hands its root to bind, which
 * finds each required child by id and either returns a binding holding them or throws, naming the
 * first missing one.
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

/**
 * Views of activity_main: the navigation host (a fragment tag, so a plain View) and the version
 * line.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fcvMain;

  @NonNull
  public final TextView tvMainVersion;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fcvMain,
      @NonNull TextView tvMainVersion) {
    this.rootView = rootView;
    this.fcvMain = fcvMain;
    this.tvMainVersion = tvMainVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself while still getting the
    // parent's layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one that is missing names the error.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below, and id still holds the id that failed.
    missingId: {
      id = R.id.fcv_main;
      View fcvMain = ViewBindings.findChildViewById(rootView, id);
      if (fcvMain == null) {
        break missingId;
      }

      id = R.id.tv_main_version;
      TextView tvMainVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ActivityMainBinding((ConstraintLayout) rootView, fcvMain, tvMainVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
