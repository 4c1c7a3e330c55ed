/*
 * Binds the update dialog layout, exposing its button, its changelog text and its title text as
 * typed fields. inflate builds the layout and calls bind. bind resolves the three views in order
 * and throws a NullPointerException naming the first one that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.dorreza.pigostatic.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final TextView tvUpdateChangelog;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnUpdate,
      @NonNull TextView tvUpdateChangelog, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvUpdateChangelog = tvUpdateChangelog;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, so it happens only when the flag is set.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order; a missing button is reported before either text view is
      // looked up.
      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_changelog;
      TextView tvUpdateChangelog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateChangelog == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btnUpdate, tvUpdateChangelog,
          tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, e.g.
    // "com.dorreza.pigostatic:id/tv_update_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
