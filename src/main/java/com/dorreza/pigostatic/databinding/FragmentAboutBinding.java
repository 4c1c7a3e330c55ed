/*
 * Binds the about screen layout, exposing its toolbar, logo, text, update row, check-updates
 * button and progress views as typed fields. The two inflate overloads build the layout and hand
 * its root to bind. bind resolves all seven children in a fixed order and constructs the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing view, so callers get either a complete binding or an exception, never a partly filled
 * one.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields hold only the children, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAboutCheckUpdates;

  @NonNull
  public final ImageView ivAboutLogo;

  @NonNull
  public final LinearLayout llAboutUpdate;

  @NonNull
  public final LinearProgressIndicator lpiAboutProgress;

  @NonNull
  public final MaterialToolbar mtbAbout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutProgress;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAboutCheckUpdates, @NonNull ImageView ivAboutLogo,
      @NonNull LinearLayout llAboutUpdate, @NonNull LinearProgressIndicator lpiAboutProgress,
      @NonNull MaterialToolbar mtbAbout, @NonNull TextView tvAbout,
      @NonNull TextView tvAboutProgress) {
    this.rootView = rootView;
    this.btnAboutCheckUpdates = btnAboutCheckUpdates;
    this.ivAboutLogo = ivAboutLogo;
    this.llAboutUpdate = llAboutUpdate;
    this.lpiAboutProgress = lpiAboutProgress;
    this.mtbAbout = mtbAbout;
    this.tvAbout = tvAbout;
    this.tvAboutProgress = tvAboutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is controlled by the flag below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view: if the button and the progress bar are both
      // missing, only the button is reported.
      id = R.id.btn_about_check_updates;
      MaterialButton btnAboutCheckUpdates = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutCheckUpdates == null) {
        break missingId;
      }

      id = R.id.iv_about_logo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      id = R.id.ll_about_update;
      LinearLayout llAboutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUpdate == null) {
        break missingId;
      }

      id = R.id.lpi_about_progress;
      LinearProgressIndicator lpiAboutProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpiAboutProgress == null) {
        break missingId;
      }

      id = R.id.mtb_about;
      MaterialToolbar mtbAbout = ViewBindings.findChildViewById(rootView, id);
      if (mtbAbout == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_progress;
      TextView tvAboutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAboutBinding((ConstraintLayout) rootView, btnAboutCheckUpdates, ivAboutLogo,
          llAboutUpdate, lpiAboutProgress, mtbAbout, tvAbout, tvAboutProgress);
    }
    // id still holds the failed lookup, so the name resolves to that view, e.g.
    // "com.dorreza.pigostatic:id/lpi_about_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after one of the seven lookups has returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
