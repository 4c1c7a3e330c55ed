/*
 * Builds PointsRecordVM objects for Dagger. The constructor or create stores one Provider per
 * repository. Each get call asks every Provider for its current instance and passes the seven
 * values, in a fixed order, to newInstance, which calls the view model constructor. Whether
 * repeated get calls share repositories depends on how each Provider is scoped, since this class
 * keeps no view model or repository of its own.
 */
package com.dorreza.pigostatic.ui.points_record;

import com.dorreza.pigostatic.data.repository.PointMediaRepository;
import com.dorreza.pigostatic.data.repository.PointsRecordRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRecordVM_Factory implements Factory<PointsRecordVM> {
  /**
   * Providers are held rather than resolved at construction, so no repository is looked up until
   * get runs, and then once per view model built.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<PointsRecordRepository> pointsRecordRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  /**
   * Supplies the PointMediaRepository argument, which is the last one passed to the view model.
   */
  private final Provider<PointMediaRepository> mediaRepositoryProvider;

  public PointsRecordVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.pointsRecordRepositoryProvider = pointsRecordRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PointsRecordVM get() {
    // The argument order must match the PointsRecordVM constructor: settings, projections, points
    // record, projects, points, survey code, media. Type checking rejects a swap only between
    // Providers of different repository types.
    return newInstance(settingsRepositoryProvider.get(), projectionsRepositoryProvider.get(), pointsRecordRepositoryProvider.get(), projectsRepositoryProvider.get(), pointsRepositoryProvider.get(), surveyCodeRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on every call, with nothing
   * cached.
   */
  public static PointsRecordVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider) {
    return new PointsRecordVM_Factory(settingsRepositoryProvider, projectionsRepositoryProvider, pointsRecordRepositoryProvider, projectsRepositoryProvider, pointsRepositoryProvider, surveyCodeRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Lets callers that already hold all seven repositories build the view model directly, without
   * going through Providers.
   */
  public static PointsRecordVM newInstance(SettingsRepository settingsRepository,
      ProjectionsRepository projectionsRepository, PointsRecordRepository pointsRecordRepository,
      ProjectsRepository projectsRepository, PointsRepository pointsRepository,
      SurveyCodeRepository surveyCodeRepository, PointMediaRepository mediaRepository) {
    return new PointsRecordVM(settingsRepository, projectionsRepository, pointsRecordRepository, projectsRepository, pointsRepository, surveyCodeRepository, mediaRepository);
  }
}
