/*
 * Gives typed, non-null handles to the views of the view_radio_rtcm layout: six check boxes, seven
 * linear layouts and two text views. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every child by its ID and hands them all to the private constructor. getRoot returns the outer
 * LinearLayout so it can be placed in a window or parent. The lookup is all-or-nothing: if any one
 * view is missing, no binding is made and an exception names the missing ID.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dorreza.pigostatic.R;

public final class ViewRadioRtcmBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the root it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCheckBox, like cbMainRtcmGallileo, while the other check boxes are plain
   * CheckBox; the lookup in bind casts to the variable's type, so a layout view of another class
   * fails there with a ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox cbMainRtcm3;

  @NonNull
  public final CheckBox cbMainRtcm32;

  @NonNull
  public final CheckBox cbMainRtcmBeidou;

  @NonNull
  public final MaterialCheckBox cbMainRtcmGallileo;

  @NonNull
  public final CheckBox cbMainRtcmGlonass;

  @NonNull
  public final CheckBox cbMainRtcmGps;

  @NonNull
  public final LinearLayout llMainRtcm30;

  @NonNull
  public final LinearLayout llMainRtcm32;

  @NonNull
  public final LinearLayout llMainRtcmBei;

  @NonNull
  public final LinearLayout llMainRtcmGal;

  @NonNull
  public final LinearLayout llMainRtcmGlo;

  @NonNull
  public final LinearLayout llMainRtcmGps;

  @NonNull
  public final LinearLayout llRtcmModemSpeed;

  @NonNull
  public final TextView tvMainRtcmModemSpeed;

  @NonNull
  public final TextView tvMainRtcmModemSpeed2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them.
   */
  private ViewRadioRtcmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbMainRtcm3, @NonNull CheckBox cbMainRtcm32,
      @NonNull CheckBox cbMainRtcmBeidou, @NonNull MaterialCheckBox cbMainRtcmGallileo,
      @NonNull CheckBox cbMainRtcmGlonass, @NonNull CheckBox cbMainRtcmGps,
      @NonNull LinearLayout llMainRtcm30, @NonNull LinearLayout llMainRtcm32,
      @NonNull LinearLayout llMainRtcmBei, @NonNull LinearLayout llMainRtcmGal,
      @NonNull LinearLayout llMainRtcmGlo, @NonNull LinearLayout llMainRtcmGps,
      @NonNull LinearLayout llRtcmModemSpeed, @NonNull TextView tvMainRtcmModemSpeed,
      @NonNull TextView tvMainRtcmModemSpeed2) {
    this.rootView = rootView;
    this.cbMainRtcm3 = cbMainRtcm3;
    this.cbMainRtcm32 = cbMainRtcm32;
    this.cbMainRtcmBeidou = cbMainRtcmBeidou;
    this.cbMainRtcmGallileo = cbMainRtcmGallileo;
    this.cbMainRtcmGlonass = cbMainRtcmGlonass;
    this.cbMainRtcmGps = cbMainRtcmGps;
    this.llMainRtcm30 = llMainRtcm30;
    this.llMainRtcm32 = llMainRtcm32;
    this.llMainRtcmBei = llMainRtcmBei;
    this.llMainRtcmGal = llMainRtcmGal;
    this.llMainRtcmGlo = llMainRtcmGlo;
    this.llMainRtcmGps = llMainRtcmGps;
    this.llRtcmModemSpeed = llRtcmModemSpeed;
    this.tvMainRtcmModemSpeed = tvMainRtcmModemSpeed;
    this.tvMainRtcmModemSpeed2 = tvMainRtcmModemSpeed2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewRadioRtcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioRtcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below so that bind still receives the LinearLayout.
    View root = inflater.inflate(R.layout.view_radio_rtcm, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, but rootView must be this layout's top LinearLayout
   * or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ViewRadioRtcmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so after a failed lookup the code below
      // the block knows which view to report; the order of these steps decides which ID is named
      // when several views are missing.
      id = R.id.cb_main_rtcm3;
      MaterialCheckBox cbMainRtcm3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRtcm3 == null) {
        break missingId;
      }

      id = R.id.cb_main_rtcm32;
      CheckBox cbMainRtcm32 = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRtcm32 == null) {
        break missingId;
      }

      id = R.id.cb_main_rtcm_beidou;
      CheckBox cbMainRtcmBeidou = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRtcmBeidou == null) {
        break missingId;
      }

      id = R.id.cb_main_rtcm_gallileo;
      MaterialCheckBox cbMainRtcmGallileo = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRtcmGallileo == null) {
        break missingId;
      }

      id = R.id.cb_main_rtcm_glonass;
      CheckBox cbMainRtcmGlonass = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRtcmGlonass == null) {
        break missingId;
      }

      id = R.id.cb_main_rtcm_gps;
      CheckBox cbMainRtcmGps = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRtcmGps == null) {
        break missingId;
      }

      id = R.id.ll_main_rtcm30;
      LinearLayout llMainRtcm30 = ViewBindings.findChildViewById(rootView, id);
      if (llMainRtcm30 == null) {
        break missingId;
      }

      id = R.id.ll_main_rtcm32;
      LinearLayout llMainRtcm32 = ViewBindings.findChildViewById(rootView, id);
      if (llMainRtcm32 == null) {
        break missingId;
      }

      id = R.id.ll_main_rtcm_bei;
      LinearLayout llMainRtcmBei = ViewBindings.findChildViewById(rootView, id);
      if (llMainRtcmBei == null) {
        break missingId;
      }

      id = R.id.ll_main_rtcm_gal;
      LinearLayout llMainRtcmGal = ViewBindings.findChildViewById(rootView, id);
      if (llMainRtcmGal == null) {
        break missingId;
      }

      id = R.id.ll_main_rtcm_glo;
      LinearLayout llMainRtcmGlo = ViewBindings.findChildViewById(rootView, id);
      if (llMainRtcmGlo == null) {
        break missingId;
      }

      id = R.id.ll_main_rtcm_gps;
      LinearLayout llMainRtcmGps = ViewBindings.findChildViewById(rootView, id);
      if (llMainRtcmGps == null) {
        break missingId;
      }

      id = R.id.ll_rtcm_modem_speed;
      LinearLayout llRtcmModemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llRtcmModemSpeed == null) {
        break missingId;
      }

      id = R.id.tv_main_rtcm_modem_speed;
      TextView tvMainRtcmModemSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRtcmModemSpeed == null) {
        break missingId;
      }

      id = R.id.tv_main_rtcm_modem_speed2;
      TextView tvMainRtcmModemSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRtcmModemSpeed2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view.
      return new ViewRadioRtcmBinding((LinearLayout) rootView, cbMainRtcm3, cbMainRtcm32,
          cbMainRtcmBeidou, cbMainRtcmGallileo, cbMainRtcmGlonass, cbMainRtcmGps, llMainRtcm30,
          llMainRtcm32, llMainRtcmBei, llMainRtcmGal, llMainRtcmGlo, llMainRtcmGps,
          llRtcmModemSpeed, tvMainRtcmModemSpeed, tvMainRtcmModemSpeed2);
    }
    // Turns the numeric ID into its full resource name for the message, which is easier to trace
    // back to the layout than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
