/*
 * Binds the item_projection layout to typed public fields. Its ConstraintLayout root holds an
 * inner ConstraintLayout, an image view, a LinearLayout, a radio button and a text view. The
 * inflate overloads only build the view tree and hand it to bind, and bind is the only caller of
 * the private constructor. bind checks the five children in declaration order and throws with the
 * resource name of the first one that is missing.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ItemProjectionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clProjectionItem;

  @NonNull
  public final ImageView ivProjectionItemSelect;

  @NonNull
  public final LinearLayout llSelectionProjectionItem;

  @NonNull
  public final RadioButton rbProjectionItem;

  @NonNull
  public final TextView tvProjectionItemName;

  /**
   * Reached only through bind, so no argument here can be null.
   */
  private ItemProjectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProjectionItem, @NonNull ImageView ivProjectionItemSelect,
      @NonNull LinearLayout llSelectionProjectionItem, @NonNull RadioButton rbProjectionItem,
      @NonNull TextView tvProjectionItemName) {
    this.rootView = rootView;
    this.clProjectionItem = clProjectionItem;
    this.ivProjectionItemSelect = ivProjectionItemSelect;
    this.llSelectionProjectionItem = llSelectionProjectionItem;
    this.rbProjectionItem = rbProjectionItem;
    this.tvProjectionItemName = tvProjectionItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which keeps root the item view that bind expects and
    // leaves attaching to the explicit addView.
    View root = inflater.inflate(R.layout.item_projection, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup in this block either succeeds or jumps past the return to the throw, with id
    // recording the failing view.
    missingId: {
      id = R.id.cl_projection_item;
      ConstraintLayout clProjectionItem = ViewBindings.findChildViewById(rootView, id);
      if (clProjectionItem == null) {
        break missingId;
      }

      // Each result is cast to its declared type on assignment, so an id that matches a view of
      // the wrong class throws ClassCastException instead of reaching the missing-view path.
      id = R.id.iv_projection_item_select;
      ImageView ivProjectionItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectionItemSelect == null) {
        break missingId;
      }

      id = R.id.ll_selection_projection_item;
      LinearLayout llSelectionProjectionItem = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionProjectionItem == null) {
        break missingId;
      }

      id = R.id.rb_projection_item;
      // If, for example, rb_projection_item is missing, the first three lookups pass and the block
      // exits here with id set to that resource.
      RadioButton rbProjectionItem = ViewBindings.findChildViewById(rootView, id);
      if (rbProjectionItem == null) {
        break missingId;
      }

      id = R.id.tv_projection_item_name;
      TextView tvProjectionItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionItemName == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; a root of any other type fails here with
      // ClassCastException, after all five lookups have passed.
      return new ItemProjectionBinding((ConstraintLayout) rootView, clProjectionItem,
          ivProjectionItemSelect, llSelectionProjectionItem, rbProjectionItem,
          tvProjectionItemName);
    }
    // Builds the message from the full resource name of the first missing id and throws
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
