/*
 * Declares the injection entry point that the DI component implements for VRmsEditFragment.
 */
package com.dorreza.pigostatic.ui.projections.v_rms_edit;

public interface VRmsEditFragment_GeneratedInjector {
  void injectVRmsEditFragment(VRmsEditFragment vRmsEditFragment);
}
