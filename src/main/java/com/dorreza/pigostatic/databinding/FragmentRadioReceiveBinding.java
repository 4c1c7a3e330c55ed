/*
 * Wraps the inflated fragment_radio_receive layout and exposes its start button and circular
 * progress indicator as final fields on a ConstraintLayout root. The inflate overloads build the
 * view tree and pass it to bind. bind checks the button first and the indicator second, and throws
 * with the resource name of whichever is missing first.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorreza.pigostatic.R;

public final class FragmentRadioReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRadioReceiveStart;

  @NonNull
  public final CircularProgressIndicator cpiRadioReceive;

  private FragmentRadioReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRadioReceiveStart,
      @NonNull CircularProgressIndicator cpiRadioReceive) {
    this.rootView = rootView;
    this.btnRadioReceiveStart = btnRadioReceiveStart;
    this.cpiRadioReceive = cpiRadioReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRadioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching is done by the explicit addView below rather than by the inflater; parent
    // still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_radio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both views are missing, only btn_radio_receive_start is reported, because the block exits
    // at the first failed lookup.
    missingId: {
      id = R.id.btn_radio_receive_start;
      MaterialButton btnRadioReceiveStart = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioReceiveStart == null) {
        break missingId;
      }

      id = R.id.cpi_radio_receive;
      CircularProgressIndicator cpiRadioReceive = ViewBindings.findChildViewById(rootView, id);
      if (cpiRadioReceive == null) {
        break missingId;
      }

      return new FragmentRadioReceiveBinding((ConstraintLayout) rootView, btnRadioReceiveStart,
          cpiRadioReceive);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
