/*
 * Declares the single method through which a NewSurveyFragment is handed its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.new_survey;

public interface NewSurveyFragment_GeneratedInjector {
  void injectNewSurveyFragment(NewSurveyFragment newSurveyFragment);
}
