/*
 * Builds PointRecorder objects from six repositories for Dagger's Factory interface. The
 * constructor or create stores one Provider per repository. Each get call then asks every provider
 * for its current value, in constructor order, and passes the values to newInstance, which calls
 * the PointRecorder constructor directly. Whether two PointRecorders share a repository depends on
 * what the providers return, not on this class.
 */
package com.dorreza.pigostatic.service.points;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.PrefixRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRecorder_Factory implements Factory<PointRecorder> {
  /**
   * The fields are held as providers rather than repositories, so nothing is looked up until get
   * runs. All six are final and set once in the constructor.
   */
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<PrefixRepository> prefixRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  /**
   * Stores the providers as given, with no null check. A null provider only fails later, when get
   * calls it.
   */
  public PointRecorder_Factory(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PrefixRepository> prefixRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.prefixRepositoryProvider = prefixRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
  }

  @Override
  public PointRecorder get() {
    // Every get call queries all six providers again. A provider that makes new objects therefore
    // yields a PointRecorder with fresh repositories each time, while one that returns a shared
    // object gives every PointRecorder that same repository.
    return newInstance(projectsRepositoryProvider.get(), pointsRepositoryProvider.get(), projectionsRepositoryProvider.get(), prefixRepositoryProvider.get(), settingsRepositoryProvider.get(), surveyCodeRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor, and each call returns a new factory. The no-argument
   * RtcmParser_Factory instead hands out one shared instance.
   */
  public static PointRecorder_Factory create(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PrefixRepository> prefixRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider) {
    return new PointRecorder_Factory(projectsRepositoryProvider, pointsRepositoryProvider, projectionsRepositoryProvider, prefixRepositoryProvider, settingsRepositoryProvider, surveyCodeRepositoryProvider);
  }

  /**
   * Builds a PointRecorder straight from repositories the caller already holds, with no provider
   * lookup. Argument order matches the PointRecorder constructor.
   */
  public static PointRecorder newInstance(ProjectsRepository projectsRepository,
      PointsRepository pointsRepository, ProjectionsRepository projectionsRepository,
      PrefixRepository prefixRepository, SettingsRepository settingsRepository,
      SurveyCodeRepository surveyCodeRepository) {
    return new PointRecorder(projectsRepository, pointsRepository, projectionsRepository, prefixRepository, settingsRepository, surveyCodeRepository);
  }
}
