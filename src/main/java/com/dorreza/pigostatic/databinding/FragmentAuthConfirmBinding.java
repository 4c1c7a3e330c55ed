/*
 * Holds typed references to the views of the fragment_auth_confirm layout. inflate creates the
 * tree, attaches it to a parent if asked, and passes the root to bind. bind finds six child views
 * by ID and builds the instance only if all six exist; otherwise it throws a NullPointerException
 * naming the first missing ID. getRoot returns the ConstraintLayout those views sit under.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentAuthConfirmBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout's top element
   * must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAuthConfrmCode;

  @NonNull
  public final ImageView ivAuthConfirmation;

  @NonNull
  public final LinearLayout llAuthConfirm;

  @NonNull
  public final MaterialToolbar mtbAuthConfirm;

  @NonNull
  public final TextInputLayout tilAuthConfirmCode;

  @NonNull
  public final TextView tvAuthConfirmInfo;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private FragmentAuthConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAuthConfrmCode, @NonNull ImageView ivAuthConfirmation,
      @NonNull LinearLayout llAuthConfirm, @NonNull MaterialToolbar mtbAuthConfirm,
      @NonNull TextInputLayout tilAuthConfirmCode, @NonNull TextView tvAuthConfirmInfo) {
    this.rootView = rootView;
    this.etAuthConfrmCode = etAuthConfrmCode;
    this.ivAuthConfirmation = ivAuthConfirmation;
    this.llAuthConfirm = llAuthConfirm;
    this.mtbAuthConfirm = mtbAuthConfirm;
    this.tilAuthConfirmCode = tilAuthConfirmCode;
    this.tvAuthConfirmInfo = tvAuthConfirmInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_width and layout_height attributes are not applied until
   * the caller attaches it.
   */
  @NonNull
  public static FragmentAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_auth_confirm, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The six lookups run in alphabetical order of ID. If ll_auth_confirm were missing, the two
      // lookups before it would succeed and the exception would name ll_auth_confirm.
      id = R.id.et_auth_confrm_code;
      TextInputEditText etAuthConfrmCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthConfrmCode == null) {
        break missingId;
      }

      id = R.id.iv_auth_confirmation;
      ImageView ivAuthConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthConfirmation == null) {
        break missingId;
      }

      id = R.id.ll_auth_confirm;
      LinearLayout llAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llAuthConfirm == null) {
        break missingId;
      }

      id = R.id.mtb_auth_confirm;
      MaterialToolbar mtbAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mtbAuthConfirm == null) {
        break missingId;
      }

      id = R.id.til_auth_confirm_code;
      TextInputLayout tilAuthConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (tilAuthConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_auth_confirm_info;
      TextView tvAuthConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthConfirmInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and runs only
      // after all six lookups have succeeded.
      return new FragmentAuthConfirmBinding((ConstraintLayout) rootView, etAuthConfrmCode,
          ivAuthConfirmation, llAuthConfirm, mtbAuthConfirm, tilAuthConfirmCode, tvAuthConfirmInfo);
    }
    // Reached only through a break, so id is the ID of the failed lookup and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
