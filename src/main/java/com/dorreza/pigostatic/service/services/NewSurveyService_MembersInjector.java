/*
 * Fills the eight injected fields of an existing NewSurveyService from eight providers held since
 * construction. The caster repository and mode manager, declared on the base service, are written
 * first through NewBaseService_MembersInjector. The service's own fields follow in constructor
 * order: projects, projections, points, survey codes, settings and the point recorder, each
 * through a static setter. The setters assign fields directly without checks, so those fields must
 * be visible in this package.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;
import com.dorreza.pigostatic.service.points.PointRecorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSurveyService_MembersInjector implements MembersInjector<NewSurveyService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<SurveyCodeRepository> surveyCodeRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PointRecorder> pointRecorderProvider;

  /**
   * Only stores the providers. All eight types differ, so a reordered argument fails to compile.
   */
  public NewSurveyService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PointRecorder> pointRecorderProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.surveyCodeRepositoryProvider = surveyCodeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pointRecorderProvider = pointRecorderProvider;
  }

  /**
   * Returns what the constructor builds, typed as MembersInjector so callers need only the
   * interface.
   */
  public static MembersInjector<NewSurveyService> create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SurveyCodeRepository> surveyCodeRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PointRecorder> pointRecorderProvider) {
    return new NewSurveyService_MembersInjector(casterRepositoryProvider, modeManagerProvider, projectsRepositoryProvider, projectionsRepositoryProvider, pointsRepositoryProvider, surveyCodeRepositoryProvider, settingsRepositoryProvider, pointRecorderProvider);
  }

  /**
   * Calls get() on all eight providers on every call and overwrites the fields, so injecting twice
   * replaces earlier values. If one get() throws, the fields set before it keep their new values
   * and the rest are untouched.
   */
  @Override
  public void injectMembers(NewSurveyService instance) {
    // The base-class fields come first; the six service fields are set after them.
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectProjectsRepository(instance, projectsRepositoryProvider.get());
    injectProjectionsRepository(instance, projectionsRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectSurveyCodeRepository(instance, surveyCodeRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPointRecorder(instance, pointRecorderProvider.get());
  }

  /**
   * Public static setters let callers set one field without a full injector.
   */
  public static void injectProjectsRepository(NewSurveyService instance,
      ProjectsRepository projectsRepository) {
    instance.projectsRepository = projectsRepository;
  }

  public static void injectProjectionsRepository(NewSurveyService instance,
      ProjectionsRepository projectionsRepository) {
    instance.projectionsRepository = projectionsRepository;
  }

  public static void injectPointsRepository(NewSurveyService instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  /**
   * Stores the survey code repository as given; a null leaves the field null.
   */
  public static void injectSurveyCodeRepository(NewSurveyService instance,
      SurveyCodeRepository surveyCodeRepository) {
    instance.surveyCodeRepository = surveyCodeRepository;
  }

  public static void injectSettingsRepository(NewSurveyService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Plain assignment of the recorder reference.
   */
  public static void injectPointRecorder(NewSurveyService instance, PointRecorder pointRecorder) {
    instance.pointRecorder = pointRecorder;
  }
}
