/*
 * Builds ProjectCodesAddVM instances from a survey-code provider and a project-with-codes
 * provider; get resolves both and passes them to newInstance, which calls the constructor. create
 * wraps the constructor for callers that hold providers.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes;

import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectCodesAddVM_Factory implements Factory<ProjectCodesAddVM> {
  /**
   * Each provider is queried once per get call, so repository lookup happens when a view model is
   * created, not when this factory is built.
   */
  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  private final Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider;

  public ProjectCodesAddVM_Factory(Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
    this.projectWithCodesRepositoryProvider = projectWithCodesRepositoryProvider;
  }

  @Override
  public ProjectCodesAddVM get() {
    return newInstance(surveyCodeRepositoryProvider.get(), projectWithCodesRepositoryProvider.get());
  }

  public static ProjectCodesAddVM_Factory create(
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    return new ProjectCodesAddVM_Factory(surveyCodeRepositoryProvider, projectWithCodesRepositoryProvider);
  }

  /**
   * Parameter order follows the ProjectCodesAddVM constructor: the survey-code repository first,
   * then the project-with-codes repository.
   */
  public static ProjectCodesAddVM newInstance(SurveyCodeRepository surveyCodeRepository,
      ProjectWithCodesRepository projectWithCodesRepository) {
    return new ProjectCodesAddVM(surveyCodeRepository, projectWithCodesRepository);
  }
}
