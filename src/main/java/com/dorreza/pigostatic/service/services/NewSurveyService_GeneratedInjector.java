/*
 * Declares one method that fills the fields of a NewSurveyService.
 */
package com.dorreza.pigostatic.service.services;

public interface NewSurveyService_GeneratedInjector {
  void injectNewSurveyService(NewSurveyService newSurveyService);
}
