/*
 * Declares the injection entry point that the DI component implements for SevenParamsEditFragment.
 */
package com.dorreza.pigostatic.ui.projections.seven_params_edit;

public interface SevenParamsEditFragment_GeneratedInjector {
  void injectSevenParamsEditFragment(SevenParamsEditFragment sevenParamsEditFragment);
}
