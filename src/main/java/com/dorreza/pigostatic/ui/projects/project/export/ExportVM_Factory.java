/*
 * Builds ExportVM instances for Dagger from four providers: the application and the projects,
 * points and survey-code repositories. The constructor and the static create both only store the
 * providers. Each get call then asks every provider for a value at that moment and passes the four
 * values to newInstance. newInstance calls the ExportVM constructor with them in the same argument
 * order.
 */
package com.dorreza.pigostatic.ui.projects.project.export;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportVM_Factory implements Factory<ExportVM> {
  /**
   * Providers are kept instead of resolved values, so whether repeated get calls share the same
   * dependency objects depends on each provider, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  public ExportVM_Factory(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
  }

  @Override
  public ExportVM get() {
    // Makes a new ExportVM on every call, since nothing here caches the result. The argument order
    // must match newInstance's parameters exactly.
    return newInstance(applicationProvider.get(), projectsRepositoryProvider.get(), pointsRepositoryProvider.get(), surveyCodeRepositoryProvider.get());
  }

  public static ExportVM_Factory create(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    return new ExportVM_Factory(applicationProvider, projectsRepositoryProvider, pointsRepositoryProvider, surveyCodeRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold all four dependencies can build the
   * view model directly.
   */
  public static ExportVM newInstance(Application application,
      ProjectsRepository projectsRepository, PointsRepository pointsRepository,
      SurveyCodeRepository surveyCodeRepository) {
    return new ExportVM(application, projectsRepository, pointsRepository, surveyCodeRepository);
  }
}
