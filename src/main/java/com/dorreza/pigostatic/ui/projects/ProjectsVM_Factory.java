/*
 * Builds ProjectsVM from four repositories. The DI graph passes providers into create(). Each
 * get() call then asks every provider for a repository and hands the four results to
 * newInstance(), which calls the ProjectsVM constructor directly. Whether those repositories are
 * shared between ViewModels depends on how each provider is scoped, not on this factory.
 */
package com.dorreza.pigostatic.ui.projects;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsVM_Factory implements Factory<ProjectsVM> {
  /**
   * The factory holds providers rather than repositories, so no lookup happens until get() runs.
   * The fields are final and are set once in the constructor.
   */
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  private final Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider;

  public ProjectsVM_Factory(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
    this.projectWithCodesRepositoryProvider = projectWithCodesRepositoryProvider;
  }

  @Override
  public ProjectsVM get() {
    // The providers are queried again on every call, in constructor order, so two get() calls may
    // receive the same or different repository instances depending on their scoping.
    return newInstance(projectsRepositoryProvider.get(), pointsRepositoryProvider.get(), surveyCodeRepositoryProvider.get(), projectWithCodesRepositoryProvider.get());
  }

  /**
   * Unlike the no-argument factories, create() returns a new factory on each call, because each
   * factory captures the providers it is given.
   */
  public static ProjectsVM_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    return new ProjectsVM_Factory(projectsRepositoryProvider, pointsRepositoryProvider, surveyCodeRepositoryProvider, projectWithCodesRepositoryProvider);
  }

  public static ProjectsVM newInstance(ProjectsRepository projectsRepository,
      PointsRepository pointsRepository, SurveyCodeRepository surveyCodeRepository,
      ProjectWithCodesRepository projectWithCodesRepository) {
    // The argument order follows the ProjectsVM constructor. All four types differ, so a swapped
    // pair would fail to compile rather than pass the wrong repository.
    return new ProjectsVM(projectsRepository, pointsRepository, surveyCodeRepository, projectWithCodesRepository);
  }
}
