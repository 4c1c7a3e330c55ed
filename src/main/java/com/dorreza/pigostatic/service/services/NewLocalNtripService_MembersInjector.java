/*
 * Fills six fields of an existing NewLocalNtripService. The first two, casterRepository and
 * modeManager, belong to NewBaseService and are set through NewBaseService_MembersInjector. The
 * other four (points, projects, static manager and settings) are set by this class's own static
 * setters. injectMembers fetches every value from its Provider at call time, in the order the
 * constructor takes them.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;
import com.dorreza.pigostatic.service.statics.StaticManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLocalNtripService_MembersInjector implements MembersInjector<NewLocalNtripService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<StaticManager> staticManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Keeps all six providers unresolved; nothing is fetched until injectMembers runs.
   */
  public NewLocalNtripService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<StaticManager> staticManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.staticManagerProvider = staticManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, typed as MembersInjector, so a caller holding that
   * reference can only reach injectMembers through it.
   */
  public static MembersInjector<NewLocalNtripService> create(
      Provider<CasterRepository> casterRepositoryProvider, Provider<ModeManager> modeManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<StaticManager> staticManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NewLocalNtripService_MembersInjector(casterRepositoryProvider, modeManagerProvider, pointsRepositoryProvider, projectsRepositoryProvider, staticManagerProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(NewLocalNtripService instance) {
    // Base-class fields are set first, then this service's own. If a provider throws, the sequence
    // stops and the later fields stay unset.
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectProjectsRepository(instance, projectsRepositoryProvider.get());
    injectStaticManager(instance, staticManagerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Each setter writes one field with no check, so passing null leaves that field null. A setter
   * can be called on its own to set a single dependency.
   */
  public static void injectPointsRepository(NewLocalNtripService instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectProjectsRepository(NewLocalNtripService instance,
      ProjectsRepository projectsRepository) {
    instance.projectsRepository = projectsRepository;
  }

  /**
   * Unlike NewKinematicService, whose staticManager field receives a KinematicManager, this
   * service's staticManager receives a StaticManager.
   */
  public static void injectStaticManager(NewLocalNtripService instance,
      StaticManager staticManager) {
    instance.staticManager = staticManager;
  }

  public static void injectSettingsRepository(NewLocalNtripService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
