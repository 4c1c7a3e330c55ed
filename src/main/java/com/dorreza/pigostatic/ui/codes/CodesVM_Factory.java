/*
 * Creates CodesVM objects for Dagger. Every get call draws a SurveyCodeRepository from the stored
 * provider and passes it to newInstance, which constructs a fresh view model around it.
 */
package com.dorreza.pigostatic.ui.codes;

import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodesVM_Factory implements Factory<CodesVM> {
  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  public CodesVM_Factory(Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
  }

  @Override
  public CodesVM get() {
    return newInstance(surveyCodeRepositoryProvider.get());
  }

  public static CodesVM_Factory create(
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    return new CodesVM_Factory(surveyCodeRepositoryProvider);
  }

  /**
   * This static path lets code that already holds a SurveyCodeRepository build the view model
   * without a provider.
   */
  public static CodesVM newInstance(SurveyCodeRepository surveyCodeRepository) {
    return new CodesVM(surveyCodeRepository);
  }
}
