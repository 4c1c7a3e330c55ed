/*
 * Declares the single method that injects dependencies into a SurveyLayersDialog.
 */
package com.dorreza.pigostatic.ui.survey.survey_layers;

public interface SurveyLayersDialog_GeneratedInjector {
  void injectSurveyLayersDialog(SurveyLayersDialog surveyLayersDialog);
}
