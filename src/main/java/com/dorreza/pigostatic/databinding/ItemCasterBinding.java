/*
 * Holds typed references to the views of the item_caster layout so callers don't repeat lookups.
 * Either inflate method builds the view tree and hands it to bind. bind finds every required child
 * by id and returns a binding that holds all of them, or throws naming the first one missing. A
 * binding cannot change: each field is set once in the private constructor, so the only way to get
 * one is through inflate or bind on an existing view.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

/**
 * Views of item_caster, one caster row: host, port, login and the password that can be shown
 * or hidden.
 */
public final class ItemCasterBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached through getRoot; this is the view a caller adds to
   * a list or a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCasterPassVisibility;

  @NonNull
  public final LinearLayout llItemCasterConnection;

  @NonNull
  public final LinearLayout llItemCasterCreds;

  @NonNull
  public final LinearLayout llItemCasterPassword;

  @NonNull
  public final TextView tvItemCasterHost;

  @NonNull
  public final TextView tvItemCasterLogin;

  @NonNull
  public final TextView tvItemCasterPassword;

  @NonNull
  public final TextView tvItemCasterPort;

  /**
   * Private, so every instance comes from bind and all of its views are known to exist.
   */
  private ItemCasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCasterPassVisibility,
      @NonNull LinearLayout llItemCasterConnection,
      @NonNull LinearLayout llItemCasterCreds,
      @NonNull LinearLayout llItemCasterPassword,
      @NonNull TextView tvItemCasterHost,
      @NonNull TextView tvItemCasterLogin,
      @NonNull TextView tvItemCasterPassword,
      @NonNull TextView tvItemCasterPort) {
    this.rootView = rootView;
    this.ivItemCasterPassVisibility = ivItemCasterPassVisibility;
    this.llItemCasterConnection = llItemCasterConnection;
    this.llItemCasterCreds = llItemCasterCreds;
    this.llItemCasterPassword = llItemCasterPassword;
    this.tvItemCasterHost = tvItemCasterHost;
    this.tvItemCasterLogin = tvItemCasterLogin;
    this.tvItemCasterPassword = tvItemCasterPassword;
    this.tvItemCasterPort = tvItemCasterPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only to build layout params. Attaching is
    // done below by hand, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_caster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order; the first one that is missing names the error.
   */
  @NonNull
  public static ItemCasterBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and the block is left, id
    // still names the missing view.
    int id;
    missingId: {
      id = R.id.iv_item_caster_pass_visibility;
      ImageView ivItemCasterPassVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCasterPassVisibility == null) {
        break missingId;
      }

      id = R.id.ll_item_caster_connection;
      LinearLayout llItemCasterConnection = ViewBindings.findChildViewById(rootView, id);
      if (llItemCasterConnection == null) {
        break missingId;
      }

      id = R.id.ll_item_caster_creds;
      LinearLayout llItemCasterCreds = ViewBindings.findChildViewById(rootView, id);
      if (llItemCasterCreds == null) {
        break missingId;
      }

      id = R.id.ll_item_caster_password;
      LinearLayout llItemCasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llItemCasterPassword == null) {
        break missingId;
      }

      id = R.id.tv_item_caster_host;
      TextView tvItemCasterHost = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasterHost == null) {
        break missingId;
      }

      id = R.id.tv_item_caster_login;
      TextView tvItemCasterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasterLogin == null) {
        break missingId;
      }

      id = R.id.tv_item_caster_password;
      TextView tvItemCasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasterPassword == null) {
        break missingId;
      }

      id = R.id.tv_item_caster_port;
      TextView tvItemCasterPort = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasterPort == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemCasterBinding((ConstraintLayout) rootView, ivItemCasterPassVisibility, llItemCasterConnection, llItemCasterCreds, llItemCasterPassword, tvItemCasterHost, tvItemCasterLogin, tvItemCasterPassword, tvItemCasterPort);
    }
    // Example: if tv_item_caster_login is missing, the block is left with id set to that id. The
    // password and port lookups never run, and the message ends with the resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
