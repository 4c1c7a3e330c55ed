/*
 * Builds CodeHeightOffsetVM instances for Dagger. Each get() asks the stored provider for a
 * SurveyCodeRepository and passes it to the constructor. Since the provider is held as a field,
 * create() returns a fresh factory per call rather than a shared singleton.
 */
package com.dorreza.pigostatic.ui.codes.code_height_offset;

import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeHeightOffsetVM_Factory implements Factory<CodeHeightOffsetVM> {
  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  public CodeHeightOffsetVM_Factory(Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
  }

  @Override
  public CodeHeightOffsetVM get() {
    // The provider is asked on each call rather than once, so the repository's scope in the graph
    // decides whether view models share it.
    return newInstance(surveyCodeRepositoryProvider.get());
  }

  public static CodeHeightOffsetVM_Factory create(
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    return new CodeHeightOffsetVM_Factory(surveyCodeRepositoryProvider);
  }

  // newInstance lets callers that already hold a repository build the view model without going
  // through a provider.
  public static CodeHeightOffsetVM newInstance(SurveyCodeRepository surveyCodeRepository) {
    return new CodeHeightOffsetVM(surveyCodeRepository);
  }
}
