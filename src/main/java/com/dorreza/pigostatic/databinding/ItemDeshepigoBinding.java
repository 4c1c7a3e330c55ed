/*
 * Binds the item_deshepigo layout: inflate builds the view tree and passes it to bind. bind
 * resolves the five required children by id and returns a binding that holds them with the root,
 * or throws naming the first one missing. The fields are final and set once, so a binding never
 * points at a different view.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

/**
 * Views of item_deshepigo, one host found by the network scanner: its name and address.
 */
public final class ItemDeshepigoBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; the public fields are all views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeshepigoItem;

  @NonNull
  public final TextView tvDeshepigoItemHost;

  @NonNull
  public final TextView tvDeshepigoItemHostTitle;

  @NonNull
  public final TextView tvDeshepigoItemIp;

  @NonNull
  public final TextView tvDeshepigoItemIpTitle;

  private ItemDeshepigoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeshepigoItem,
      @NonNull TextView tvDeshepigoItemHost,
      @NonNull TextView tvDeshepigoItemHostTitle,
      @NonNull TextView tvDeshepigoItemIp,
      @NonNull TextView tvDeshepigoItemIpTitle) {
    this.rootView = rootView;
    this.btnDeshepigoItem = btnDeshepigoItem;
    this.tvDeshepigoItemHost = tvDeshepigoItemHost;
    this.tvDeshepigoItemHostTitle = tvDeshepigoItemHostTitle;
    this.tvDeshepigoItemIp = tvDeshepigoItemIp;
    this.tvDeshepigoItemIpTitle = tvDeshepigoItemIpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeshepigoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeshepigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_deshepigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one that is missing names the error.
   */
  @NonNull
  public static ItemDeshepigoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id at the lookup that returned
    // null.
    missingId: {
      id = R.id.btn_deshepigo_item;
      ImageButton btnDeshepigoItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeshepigoItem == null) {
        break missingId;
      }

      id = R.id.tv_deshepigo_item_host;
      TextView tvDeshepigoItemHost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeshepigoItemHost == null) {
        break missingId;
      }

      id = R.id.tv_deshepigo_item_host_title;
      TextView tvDeshepigoItemHostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeshepigoItemHostTitle == null) {
        break missingId;
      }

      id = R.id.tv_deshepigo_item_ip;
      TextView tvDeshepigoItemIp = ViewBindings.findChildViewById(rootView, id);
      if (tvDeshepigoItemIp == null) {
        break missingId;
      }

      id = R.id.tv_deshepigo_item_ip_title;
      TextView tvDeshepigoItemIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeshepigoItemIpTitle == null) {
        break missingId;
      }

      // All five views were found; the cast needs rootView to be a ConstraintLayout.
      return new ItemDeshepigoBinding((ConstraintLayout) rootView, btnDeshepigoItem, tvDeshepigoItemHost, tvDeshepigoItemHostTitle, tvDeshepigoItemIp, tvDeshepigoItemIpTitle);
    }
    // For example, a missing tv_deshepigo_item_ip stops the search before the ip title is looked
    // up, and the exception names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
