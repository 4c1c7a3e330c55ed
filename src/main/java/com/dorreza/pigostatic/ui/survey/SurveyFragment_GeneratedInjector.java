/*
 * Declares how the Hilt component injects dependencies into a SurveyFragment.
 */
package com.dorreza.pigostatic.ui.survey;

public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
