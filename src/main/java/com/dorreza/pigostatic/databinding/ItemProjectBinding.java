/*
 * Binds the item_project layout, whose ConstraintLayout root holds an arrow image and four text
 * views, to typed public fields. Both inflate overloads create the view tree and pass it to bind,
 * which resolves each child id in turn and then either builds the holder or throws, naming the
 * first id it could not find. Only bind calls the private constructor, so once an instance exists
 * all five views are non-null.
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

import com.dorreza.pigostatic.R;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemProjectArrow;

  @NonNull
  public final TextView tvItemProjectFiles;

  @NonNull
  public final TextView tvItemProjectLastModified;

  @NonNull
  public final TextView tvItemProjectName;

  @NonNull
  public final TextView tvItemProjectUri;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private ItemProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemProjectArrow, @NonNull TextView tvItemProjectFiles,
      @NonNull TextView tvItemProjectLastModified, @NonNull TextView tvItemProjectName,
      @NonNull TextView tvItemProjectUri) {
    this.rootView = rootView;
    this.ivItemProjectArrow = ivItemProjectArrow;
    this.tvItemProjectFiles = tvItemProjectFiles;
    this.tvItemProjectLastModified = tvItemProjectLastModified;
    this.tvItemProjectName = tvItemProjectName;
    this.tvItemProjectUri = tvItemProjectUri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params at inflate time, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item's own root; attaching, when requested, is a
    // separate addView so that bind still receives the item view.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block early, skipping the return, with id set to the view that
    // was not found.
    missingId: {
      // The first lookup is the arrow image; the text views follow in the order of the
      // constructor's parameters.
      id = R.id.iv_item_project_arrow;
      ImageView ivItemProjectArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProjectArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_project_files;
      TextView tvItemProjectFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProjectFiles == null) {
        break missingId;
      }

      id = R.id.tv_item_project_last_modified;
      TextView tvItemProjectLastModified = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProjectLastModified == null) {
        break missingId;
      }

      id = R.id.tv_item_project_name;
      TextView tvItemProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProjectName == null) {
        break missingId;
      }

      id = R.id.tv_item_project_uri;
      TextView tvItemProjectUri = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProjectUri == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all five lookups and then fails this cast
      // with ClassCastException.
      return new ItemProjectBinding((ConstraintLayout) rootView, ivItemProjectArrow,
          tvItemProjectFiles, tvItemProjectLastModified, tvItemProjectName, tvItemProjectUri);
    }
    // getResourceName turns the numeric id into package:id/name form; for example, if the files
    // text view is the first one missing, the message ends in id/tv_item_project_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
