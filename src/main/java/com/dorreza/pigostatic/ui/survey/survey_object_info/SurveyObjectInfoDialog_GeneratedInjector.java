/*
 * Declares the single method that injects dependencies into a SurveyObjectInfoDialog.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info;

public interface SurveyObjectInfoDialog_GeneratedInjector {
  void injectSurveyObjectInfoDialog(SurveyObjectInfoDialog surveyObjectInfoDialog);
}
