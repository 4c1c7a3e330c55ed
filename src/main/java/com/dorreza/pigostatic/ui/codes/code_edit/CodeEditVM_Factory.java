/*
 * Builds CodeEditVM instances for Dagger, pulling a SurveyCodeRepository from the stored provider
 * on every get(). The provider is per-factory state, so create() makes a new factory on each call
 * instead of returning a shared one.
 */
package com.dorreza.pigostatic.ui.codes.code_edit;

import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeEditVM_Factory implements Factory<CodeEditVM> {
  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  public CodeEditVM_Factory(Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
  }

  @Override
  public CodeEditVM get() {
    // The provider is asked again on each get(). Whether every view model shares one repository
    // depends on how the repository is scoped in the graph.
    return newInstance(surveyCodeRepositoryProvider.get());
  }

  public static CodeEditVM_Factory create(
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    return new CodeEditVM_Factory(surveyCodeRepositoryProvider);
  }

  // Callers that already hold a repository can build the view model directly through newInstance
  // and skip the provider.
  public static CodeEditVM newInstance(SurveyCodeRepository surveyCodeRepository) {
    return new CodeEditVM(surveyCodeRepository);
  }
}
