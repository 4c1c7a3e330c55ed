/*
 * Builds AddPointsVM instances from six repository providers. The constructor only stores them.
 * get resolves each provider once per call and forwards the results to newInstance, which alone
 * invokes the AddPointsVM constructor. Because the argument order is fixed in three places (the
 * constructor, create and newInstance), adding or reordering an AddPointsVM dependency means
 * updating each of them together with get.
 */
package com.dorreza.pigostatic.ui.points.add_point;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPointsVM_Factory implements Factory<AddPointsVM> {
  /**
   * Unlike PointsVM_Factory, there is no Application provider here; every dependency is a
   * repository.
   */
  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  private final Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider;

  public AddPointsVM_Factory(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    // These assignments only store the providers and trigger no repository creation, so building
    // this factory stays cheap even if a repository is expensive.
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
    this.projectWithCodesRepositoryProvider = projectWithCodesRepositoryProvider;
  }

  @Override
  public AddPointsVM get() {
    // Each call asks every provider again, so two get calls may share or differ in repository
    // instances, depending on how the providers are scoped.
    return newInstance(pointsRepositoryProvider.get(), projectionsRepositoryProvider.get(), settingsRepositoryProvider.get(), projectsRepositoryProvider.get(), surveyCodeRepositoryProvider.get(), projectWithCodesRepositoryProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the six providers in the same order.
   */
  public static AddPointsVM_Factory create(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    return new AddPointsVM_Factory(pointsRepositoryProvider, projectionsRepositoryProvider, settingsRepositoryProvider, projectsRepositoryProvider, surveyCodeRepositoryProvider, projectWithCodesRepositoryProvider);
  }

  /**
   * Builds AddPointsVM directly from concrete repositories, skipping providers. The parameter
   * types are distinct, so a misordered call fails to compile.
   */
  public static AddPointsVM newInstance(PointsRepository pointsRepository,
      ProjectionsRepository projectionsRepository, SettingsRepository settingsRepository,
      ProjectsRepository projectsRepository, SurveyCodeRepository surveyCodeRepository,
      ProjectWithCodesRepository projectWithCodesRepository) {
    return new AddPointsVM(pointsRepository, projectionsRepository, settingsRepository, projectsRepository, surveyCodeRepository, projectWithCodesRepository);
  }
}
