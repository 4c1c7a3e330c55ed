/*
 * Links the fragment_ppp layout to typed fields, so fragment code can reach its toolbar, action
 * button, on/off radio buttons, source and RTK switches and their rows without looking each one up
 * by id. Callers either use inflate, which builds the view tree and passes its root to bind, or
 * call bind directly on a tree that is already inflated. bind finds every required id beneath the
 * root before it runs the private constructor, so an object exists only when all views were found.
 * getRoot then returns the same view that bind received.
 */
package com.dorreza.pigostatic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorreza.pigostatic.R;

/**
 * Because instances come only from bind, every public field was checked non-null once, at bind
 * time; the fields are final, so they keep pointing at the original views even if the tree is
 * changed later.
 */
public final class FragmentPppBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPppAction;

  @NonNull
  public final ConstraintLayout clPppAdditional;

  @NonNull
  public final ConstraintLayout clPppStatus;

  @NonNull
  public final LinearLayout llPppB2b;

  @NonNull
  public final LinearLayout llPppOff;

  @NonNull
  public final LinearLayout llPppOn;

  @NonNull
  public final LinearLayout llPppRtk;

  @NonNull
  public final LinearLayout llPppSourceHas;

  @NonNull
  public final MaterialRadioButton mrbPppOff;

  @NonNull
  public final MaterialRadioButton mrbPppOn;

  @NonNull
  public final MaterialToolbar mtbPpp;

  @NonNull
  public final SwitchMaterial smPppRtk;

  @NonNull
  public final SwitchMaterial smPppSourceB2b;

  @NonNull
  public final SwitchMaterial smPppSourceHas;

  /**
   * Holds the binding of a nested device layout rather than a plain View, so its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewDeviceBinding vPppConnection;

  /**
   * Private so that callers cannot skip the lookups and null checks in bind; it only stores the
   * references it is given.
   */
  private FragmentPppBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPppAction,
      @NonNull ConstraintLayout clPppAdditional, @NonNull ConstraintLayout clPppStatus,
      @NonNull LinearLayout llPppB2b, @NonNull LinearLayout llPppOff, @NonNull LinearLayout llPppOn,
      @NonNull LinearLayout llPppRtk, @NonNull LinearLayout llPppSourceHas,
      @NonNull MaterialRadioButton mrbPppOff, @NonNull MaterialRadioButton mrbPppOn,
      @NonNull MaterialToolbar mtbPpp, @NonNull SwitchMaterial smPppRtk,
      @NonNull SwitchMaterial smPppSourceB2b, @NonNull SwitchMaterial smPppSourceHas,
      @NonNull ViewDeviceBinding vPppConnection) {
    this.rootView = rootView;
    this.btnPppAction = btnPppAction;
    this.clPppAdditional = clPppAdditional;
    this.clPppStatus = clPppStatus;
    this.llPppB2b = llPppB2b;
    this.llPppOff = llPppOff;
    this.llPppOn = llPppOn;
    this.llPppRtk = llPppRtk;
    this.llPppSourceHas = llPppSourceHas;
    this.mrbPppOff = mrbPppOff;
    this.mrbPppOn = mrbPppOn;
    this.mtbPpp = mtbPpp;
    this.smPppRtk = smPppRtk;
    this.smPppSourceB2b = smPppSourceB2b;
    this.smPppSourceHas = smPppSourceHas;
    this.vPppConnection = vPppConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and receives no layout params
   * from a container; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is used directly to add
   * the root.
   */
  @NonNull
  public static FragmentPppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately lets the parent supply layout params during inflation
    // while still returning the layout's own root; with true, LayoutInflater would return the
    // parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_ppp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPppBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // Lookups run in declaration order and stop at the first failure, so only one id is reported.
    // For example, if cl_ppp_additional is absent, id holds R.id.cl_ppp_additional when control
    // leaves the block, and none of the later ids are searched.
    missingId: {
      id = R.id.btn_ppp_action;
      MaterialButton btnPppAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPppAction == null) {
        break missingId;
      }

      id = R.id.cl_ppp_additional;
      ConstraintLayout clPppAdditional = ViewBindings.findChildViewById(rootView, id);
      if (clPppAdditional == null) {
        break missingId;
      }

      id = R.id.cl_ppp_status;
      ConstraintLayout clPppStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPppStatus == null) {
        break missingId;
      }

      id = R.id.ll_ppp_b2b;
      LinearLayout llPppB2b = ViewBindings.findChildViewById(rootView, id);
      if (llPppB2b == null) {
        break missingId;
      }

      id = R.id.ll_ppp_off;
      LinearLayout llPppOff = ViewBindings.findChildViewById(rootView, id);
      if (llPppOff == null) {
        break missingId;
      }

      id = R.id.ll_ppp_on;
      LinearLayout llPppOn = ViewBindings.findChildViewById(rootView, id);
      if (llPppOn == null) {
        break missingId;
      }

      id = R.id.ll_ppp_rtk;
      LinearLayout llPppRtk = ViewBindings.findChildViewById(rootView, id);
      if (llPppRtk == null) {
        break missingId;
      }

      id = R.id.ll_ppp_source_has;
      LinearLayout llPppSourceHas = ViewBindings.findChildViewById(rootView, id);
      if (llPppSourceHas == null) {
        break missingId;
      }

      id = R.id.mrb_ppp_off;
      MaterialRadioButton mrbPppOff = ViewBindings.findChildViewById(rootView, id);
      if (mrbPppOff == null) {
        break missingId;
      }

      id = R.id.mrb_ppp_on;
      MaterialRadioButton mrbPppOn = ViewBindings.findChildViewById(rootView, id);
      if (mrbPppOn == null) {
        break missingId;
      }

      id = R.id.mtb_ppp;
      MaterialToolbar mtbPpp = ViewBindings.findChildViewById(rootView, id);
      if (mtbPpp == null) {
        break missingId;
      }

      id = R.id.sm_ppp_rtk;
      SwitchMaterial smPppRtk = ViewBindings.findChildViewById(rootView, id);
      if (smPppRtk == null) {
        break missingId;
      }

      id = R.id.sm_ppp_source_b2b;
      SwitchMaterial smPppSourceB2b = ViewBindings.findChildViewById(rootView, id);
      if (smPppSourceB2b == null) {
        break missingId;
      }

      id = R.id.sm_ppp_source_has;
      SwitchMaterial smPppSourceHas = ViewBindings.findChildViewById(rootView, id);
      if (smPppSourceHas == null) {
        break missingId;
      }

      id = R.id.v_ppp_connection;
      View vPppConnection = ViewBindings.findChildViewById(rootView, id);
      if (vPppConnection == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // missing view inside the included layout is handled by that binding, not by this method.
      ViewDeviceBinding binding_vPppConnection = ViewDeviceBinding.bind(vPppConnection);

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentPppBinding((ConstraintLayout) rootView, btnPppAction, clPppAdditional,
          clPppStatus, llPppB2b, llPppOff, llPppOn, llPppRtk, llPppSourceHas, mrbPppOff, mrbPppOn,
          mtbPpp, smPppRtk, smPppSourceB2b, smPppSourceHas, binding_vPppConnection);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
