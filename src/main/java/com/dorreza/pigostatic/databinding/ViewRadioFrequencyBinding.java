/*
 * Binds the view_radio_frequency layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes two CheckBoxes and two LinearLayouts found by id. Inflate builds
 * the layout and passes it to bind. Bind checks the four ids in order and either builds the
 * binding or throws, naming the first one missing.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorreza.pigostatic.R;

public final class ViewRadioFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMainFrequency1sec;

  @NonNull
  public final CheckBox cbMainFrequency3sec;

  @NonNull
  public final LinearLayout llMainFrequency1sec;

  @NonNull
  public final LinearLayout llMainFrequency3sec;

  private ViewRadioFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMainFrequency1sec, @NonNull CheckBox cbMainFrequency3sec,
      @NonNull LinearLayout llMainFrequency1sec, @NonNull LinearLayout llMainFrequency3sec) {
    this.rootView = rootView;
    this.cbMainFrequency1sec = cbMainFrequency1sec;
    this.cbMainFrequency3sec = cbMainFrequency3sec;
    this.llMainFrequency1sec = llMainFrequency1sec;
    this.llMainFrequency3sec = llMainFrequency3sec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root for bind; attaching, when asked, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_radio_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioFrequencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The 1sec ids are checked before the 3sec ones, so if cb_main_frequency_1sec and
      // ll_main_frequency_3sec are both missing, the message names cb_main_frequency_1sec.
      id = R.id.cb_main_frequency_1sec;
      CheckBox cbMainFrequency1sec = ViewBindings.findChildViewById(rootView, id);
      if (cbMainFrequency1sec == null) {
        break missingId;
      }

      id = R.id.cb_main_frequency_3sec;
      CheckBox cbMainFrequency3sec = ViewBindings.findChildViewById(rootView, id);
      if (cbMainFrequency3sec == null) {
        break missingId;
      }

      id = R.id.ll_main_frequency_1sec;
      LinearLayout llMainFrequency1sec = ViewBindings.findChildViewById(rootView, id);
      if (llMainFrequency1sec == null) {
        break missingId;
      }

      id = R.id.ll_main_frequency_3sec;
      LinearLayout llMainFrequency3sec = ViewBindings.findChildViewById(rootView, id);
      if (llMainFrequency3sec == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type throws ClassCastException here
      // after the lookups pass.
      return new ViewRadioFrequencyBinding((LinearLayout) rootView, cbMainFrequency1sec,
          cbMainFrequency3sec, llMainFrequency1sec, llMainFrequency3sec);
    }
    // getResourceName gives the package-qualified name of the id that failed, which reads more
    // clearly in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
