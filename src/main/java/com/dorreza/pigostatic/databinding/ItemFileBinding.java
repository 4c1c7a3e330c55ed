/*
 * Binds the item_file layout: inflate builds the view tree and passes it to bind. bind finds the
 * image view and two text views by id and returns them with the root, or throws naming the first
 * one missing.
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

/**
 * Views of item_file, one file row: icon, name and length.
 */
public final class ItemFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemFile;

  @NonNull
  public final TextView tvItemFileLength;

  @NonNull
  public final TextView tvItemFileName;

  private ItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemFile,
      @NonNull TextView tvItemFileLength,
      @NonNull TextView tvItemFileName) {
    this.rootView = rootView;
    this.ivItemFile = ivItemFile;
    this.tvItemFileLength = tvItemFileLength;
    this.tvItemFileName = tvItemFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one that is missing names the error.
   */
  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.iv_item_file;
      ImageView ivItemFile = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFile == null) {
        break missingId;
      }

      id = R.id.tv_item_file_length;
      TextView tvItemFileLength = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileLength == null) {
        break missingId;
      }

      id = R.id.tv_item_file_name;
      TextView tvItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileName == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemFileBinding((ConstraintLayout) rootView, ivItemFile, tvItemFileLength, tvItemFileName);
    }
    // For example, if iv_item_file is missing, the two text views are never looked up and the
    // message names iv_item_file's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
