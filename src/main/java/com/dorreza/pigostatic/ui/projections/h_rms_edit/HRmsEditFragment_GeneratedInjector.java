/*
 * Declares one method that injects dependencies into a given HRmsEditFragment.
 */
package com.dorreza.pigostatic.ui.projections.h_rms_edit;

public interface HRmsEditFragment_GeneratedInjector {
  void injectHRmsEditFragment(HRmsEditFragment hRmsEditFragment);
}
