/*
 * Collects typed references to the nineteen views of the fragment_user layout. Most of them are
 * LinearLayout and TextView pairs sharing a name suffix such as ban_at or sync_at, plus a button
 * and a toolbar. Instances come from inflate, which builds the layout and calls bind, or directly
 * from bind on a root the caller already has. bind looks up every id in a fixed order and
 * constructs the object only when all are found; otherwise it throws, naming the first absent id.
 * All fields are final, so a binding always refers to the views of the one root it was made from.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button bound here. Lookup order puts it first, so a layout lacking it fails before
   * any other view is checked.
   */
  @NonNull
  public final MaterialButton btnUserLogout;

  /**
   * Each ll field below pairs with the tv field of the same suffix, for example llUserBanAt with
   * tvUserBanAt. tvUserName has no ll counterpart.
   */
  @NonNull
  public final LinearLayout llUserBanAt;

  @NonNull
  public final LinearLayout llUserCreatedAt;

  @NonNull
  public final LinearLayout llUserSpace;

  @NonNull
  public final LinearLayout llUserSpaceUsed;

  @NonNull
  public final LinearLayout llUserStorage;

  @NonNull
  public final LinearLayout llUserSyncAt;

  @NonNull
  public final LinearLayout llUserTelegramId;

  @NonNull
  public final LinearLayout llUserUpdatedAt;

  @NonNull
  public final MaterialToolbar mtbAuth;

  @NonNull
  public final TextView tvUserBanAt;

  @NonNull
  public final TextView tvUserCreatedAt;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSpace;

  @NonNull
  public final TextView tvUserSpaceUsed;

  @NonNull
  public final TextView tvUserStorage;

  @NonNull
  public final TextView tvUserSyncAt;

  @NonNull
  public final TextView tvUserTelegramId;

  @NonNull
  public final TextView tvUserUpdatedAt;

  /**
   * Receives the nineteen views plus the root, in bind's lookup order. It is private, so every
   * instance has passed bind's null checks.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUserLogout, @NonNull LinearLayout llUserBanAt,
      @NonNull LinearLayout llUserCreatedAt, @NonNull LinearLayout llUserSpace,
      @NonNull LinearLayout llUserSpaceUsed, @NonNull LinearLayout llUserStorage,
      @NonNull LinearLayout llUserSyncAt, @NonNull LinearLayout llUserTelegramId,
      @NonNull LinearLayout llUserUpdatedAt, @NonNull MaterialToolbar mtbAuth,
      @NonNull TextView tvUserBanAt, @NonNull TextView tvUserCreatedAt,
      @NonNull TextView tvUserName, @NonNull TextView tvUserSpace,
      @NonNull TextView tvUserSpaceUsed, @NonNull TextView tvUserStorage,
      @NonNull TextView tvUserSyncAt, @NonNull TextView tvUserTelegramId,
      @NonNull TextView tvUserUpdatedAt) {
    this.rootView = rootView;
    this.btnUserLogout = btnUserLogout;
    this.llUserBanAt = llUserBanAt;
    this.llUserCreatedAt = llUserCreatedAt;
    this.llUserSpace = llUserSpace;
    this.llUserSpaceUsed = llUserSpaceUsed;
    this.llUserStorage = llUserStorage;
    this.llUserSyncAt = llUserSyncAt;
    this.llUserTelegramId = llUserTelegramId;
    this.llUserUpdatedAt = llUserUpdatedAt;
    this.mtbAuth = mtbAuth;
    this.tvUserBanAt = tvUserBanAt;
    this.tvUserCreatedAt = tvUserCreatedAt;
    this.tvUserName = tvUserName;
    this.tvUserSpace = tvUserSpace;
    this.tvUserSpaceUsed = tvUserSpaceUsed;
    this.tvUserStorage = tvUserStorage;
    this.tvUserSyncAt = tvUserSyncAt;
    this.tvUserTelegramId = tvUserTelegramId;
    this.tvUserUpdatedAt = tvUserUpdatedAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a new view, so repeated calls give the
    // identical object.
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that inflate returns the new root rather than parent, while parent,
    // if given, still sets layout params. addView is then called only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Nineteen lookups, each breaking out of this block on null. id always holds the id being
    // checked, so the throw below names it.
    missingId: {
      id = R.id.btn_user_logout;
      MaterialButton btnUserLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogout == null) {
        break missingId;
      }

      id = R.id.ll_user_ban_at;
      LinearLayout llUserBanAt = ViewBindings.findChildViewById(rootView, id);
      if (llUserBanAt == null) {
        break missingId;
      }

      id = R.id.ll_user_created_at;
      LinearLayout llUserCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (llUserCreatedAt == null) {
        break missingId;
      }

      id = R.id.ll_user_space;
      LinearLayout llUserSpace = ViewBindings.findChildViewById(rootView, id);
      if (llUserSpace == null) {
        break missingId;
      }

      id = R.id.ll_user_space_used;
      LinearLayout llUserSpaceUsed = ViewBindings.findChildViewById(rootView, id);
      if (llUserSpaceUsed == null) {
        break missingId;
      }

      id = R.id.ll_user_storage;
      LinearLayout llUserStorage = ViewBindings.findChildViewById(rootView, id);
      if (llUserStorage == null) {
        break missingId;
      }

      id = R.id.ll_user_sync_at;
      LinearLayout llUserSyncAt = ViewBindings.findChildViewById(rootView, id);
      if (llUserSyncAt == null) {
        break missingId;
      }

      id = R.id.ll_user_telegram_id;
      LinearLayout llUserTelegramId = ViewBindings.findChildViewById(rootView, id);
      if (llUserTelegramId == null) {
        break missingId;
      }

      id = R.id.ll_user_updated_at;
      LinearLayout llUserUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (llUserUpdatedAt == null) {
        break missingId;
      }

      // The toolbar is looked up between the row layouts and the text views. If both mtb_auth and
      // tv_user_name were missing, mtb_auth would be the one reported.
      id = R.id.mtb_auth;
      MaterialToolbar mtbAuth = ViewBindings.findChildViewById(rootView, id);
      if (mtbAuth == null) {
        break missingId;
      }

      id = R.id.tv_user_ban_at;
      TextView tvUserBanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBanAt == null) {
        break missingId;
      }

      id = R.id.tv_user_created_at;
      TextView tvUserCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_space;
      TextView tvUserSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpace == null) {
        break missingId;
      }

      id = R.id.tv_user_space_used;
      TextView tvUserSpaceUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpaceUsed == null) {
        break missingId;
      }

      id = R.id.tv_user_storage;
      TextView tvUserStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStorage == null) {
        break missingId;
      }

      id = R.id.tv_user_sync_at;
      TextView tvUserSyncAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSyncAt == null) {
        break missingId;
      }

      id = R.id.tv_user_telegram_id;
      TextView tvUserTelegramId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTelegramId == null) {
        break missingId;
      }

      id = R.id.tv_user_updated_at;
      TextView tvUserUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUpdatedAt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast needs rootView to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentUserBinding((ConstraintLayout) rootView, btnUserLogout, llUserBanAt,
          llUserCreatedAt, llUserSpace, llUserSpaceUsed, llUserStorage, llUserSyncAt,
          llUserTelegramId, llUserUpdatedAt, mtbAuth, tvUserBanAt, tvUserCreatedAt, tvUserName,
          tvUserSpace, tvUserSpaceUsed, tvUserStorage, tvUserSyncAt, tvUserTelegramId,
          tvUserUpdatedAt);
    }
    // Only one id is reported per failure, even if several are absent. For example, a missing
    // ll_user_space gives a message ending in :id/ll_user_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
