/*
 * Gives typed access to the three views of the NTRIP settings layout: a host entry field, its
 * enclosing input layout and a toolbar. It follows the same create-by-inflate or create-by-bind
 * path as the other binding. inflate builds the layout and hands its root to bind, and bind
 * returns an instance only after every required id has been found under that root.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.dorreza.pigostatic.R;

public final class FragmentNtripSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvNtripSettingsHost;

  @NonNull
  public final MaterialToolbar mtbNtripSettings;

  @NonNull
  public final TextInputLayout tilNtripSettingsHost;

  private FragmentNtripSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvNtripSettingsHost,
      @NonNull MaterialToolbar mtbNtripSettings, @NonNull TextInputLayout tilNtripSettingsHost) {
    this.rootView = rootView;
    this.atvNtripSettingsHost = atvNtripSettingsHost;
    this.mtbNtripSettings = mtbNtripSettings;
    this.tilNtripSettingsHost = tilNtripSettingsHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtripSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtripSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the value passed to bind is always the layout's own
    // root, never parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ntrip_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtripSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.atv_ntrip_settings_host;
      AutoCompleteTextView atvNtripSettingsHost = ViewBindings.findChildViewById(rootView, id);
      if (atvNtripSettingsHost == null) {
        break missingId;
      }

      id = R.id.mtb_ntrip_settings;
      MaterialToolbar mtbNtripSettings = ViewBindings.findChildViewById(rootView, id);
      if (mtbNtripSettings == null) {
        break missingId;
      }

      id = R.id.til_ntrip_settings_host;
      TextInputLayout tilNtripSettingsHost = ViewBindings.findChildViewById(rootView, id);
      if (tilNtripSettingsHost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the order of the lookups
      // above only decides which id the error message names when several are missing.
      return new FragmentNtripSettingsBinding((ConstraintLayout) rootView, atvNtripSettingsHost,
          mtbNtripSettings, tilNtripSettingsHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
