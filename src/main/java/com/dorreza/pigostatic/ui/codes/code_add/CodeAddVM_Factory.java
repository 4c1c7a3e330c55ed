/*
 * Creates CodeAddVM objects for Dagger. On each get call it takes a SurveyCodeRepository from the
 * provider captured at construction and hands it to newInstance, so each call returns a separate
 * view model.
 */
package com.dorreza.pigostatic.ui.codes.code_add;

import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeAddVM_Factory implements Factory<CodeAddVM> {
  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  public CodeAddVM_Factory(Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
  }

  @Override
  public CodeAddVM get() {
    return newInstance(surveyCodeRepositoryProvider.get());
  }

  public static CodeAddVM_Factory create(
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    return new CodeAddVM_Factory(surveyCodeRepositoryProvider);
  }

  /**
   * This is static, so a caller with a repository already in hand can construct the view model
   * without a provider.
   */
  public static CodeAddVM newInstance(SurveyCodeRepository surveyCodeRepository) {
    return new CodeAddVM(surveyCodeRepository);
  }
}
