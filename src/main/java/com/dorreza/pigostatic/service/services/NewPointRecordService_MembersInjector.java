/*
 * Fills the eight injected fields of an existing NewPointRecordService, taking one value from each
 * stored provider per call. The caster repository and mode manager, declared on the base service,
 * are set first through NewBaseService_MembersInjector. The six fields of the service itself
 * follow in constructor order: projects, points, point records, projections, settings and the
 * point recorder. The static setters write the fields directly, with no null or type checks beyond
 * the compiler's, so those fields must be reachable from this package.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.PointsRecordRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;
import com.dorreza.pigostatic.service.points.PointRecorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPointRecordService_MembersInjector implements MembersInjector<NewPointRecordService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<PointsRecordRepository> pointsRecordRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PointRecorder> pointRecorderProvider;

  /**
   * Only keeps the eight providers; no dependency is created here. All parameter types differ, so
   * a swapped argument is a compile error, not a silently crossed field.
   */
  public NewPointRecordService_MembersInjector(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PointRecorder> pointRecorderProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.pointsRecordRepositoryProvider = pointsRecordRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pointRecorderProvider = pointRecorderProvider;
  }

  /**
   * Returns the same injector as the constructor would, typed as the MembersInjector interface.
   */
  public static MembersInjector<NewPointRecordService> create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PointRecorder> pointRecorderProvider) {
    return new NewPointRecordService_MembersInjector(casterRepositoryProvider, modeManagerProvider, projectsRepositoryProvider, pointsRepositoryProvider, pointsRecordRepositoryProvider, projectionsRepositoryProvider, settingsRepositoryProvider, pointRecorderProvider);
  }

  /**
   * Each call invokes get() on all eight providers again and overwrites the fields, so injecting
   * the same instance twice replaces the earlier values. If one get() throws, the fields before it
   * are already updated and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(NewPointRecordService instance) {
    // Base-class fields are written before the subclass ones; the subclass setters below do not
    // depend on them, but the order is fixed here.
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectProjectsRepository(instance, projectsRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    // The point-record repository is a different type from the points repository, so each goes to
    // its own field.
    injectPointsRecordRepository(instance, pointsRecordRepositoryProvider.get());
    injectProjectionsRepository(instance, projectionsRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPointRecorder(instance, pointRecorderProvider.get());
  }

  /**
   * Public static setters allow one field to be set on its own, for example by another injector,
   * without building this class.
   */
  public static void injectProjectsRepository(NewPointRecordService instance,
      ProjectsRepository projectsRepository) {
    instance.projectsRepository = projectsRepository;
  }

  public static void injectPointsRepository(NewPointRecordService instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectPointsRecordRepository(NewPointRecordService instance,
      PointsRecordRepository pointsRecordRepository) {
    // The argument is stored as given; a null leaves the field null.
    instance.pointsRecordRepository = pointsRecordRepository;
  }

  public static void injectProjectionsRepository(NewPointRecordService instance,
      ProjectionsRepository projectionsRepository) {
    instance.projectionsRepository = projectionsRepository;
  }

  public static void injectSettingsRepository(NewPointRecordService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Stores the recorder reference as given.
   */
  public static void injectPointRecorder(NewPointRecordService instance,
      PointRecorder pointRecorder) {
    instance.pointRecorder = pointRecorder;
  }
}
