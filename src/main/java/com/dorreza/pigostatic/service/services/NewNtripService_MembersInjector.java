/*
 * Fills the seven injected fields of an existing NewNtripService from seven providers held since
 * construction. injectMembers sets the two fields declared on the base service through
 * NewBaseService_MembersInjector, then sets settings, points, projects, NTRIP storage and static
 * manager through this class's static setters. Each setter is a plain field write with no checks,
 * so the target fields must be visible in this package.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;
import com.dorreza.pigostatic.service.statics.StaticManager;
import com.dorreza.pigostatic.service.storage.NtripStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNtripService_MembersInjector implements MembersInjector<NewNtripService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<NtripStorage> ntripStorageProvider;

  private final Provider<StaticManager> staticManagerProvider;

  /**
   * Only stores the providers. Every parameter has a different type, so passing them in the wrong
   * order fails to compile instead of wiring the wrong field.
   */
  public NewNtripService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<NtripStorage> ntripStorageProvider,
      Provider<StaticManager> staticManagerProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.ntripStorageProvider = ntripStorageProvider;
    this.staticManagerProvider = staticManagerProvider;
  }

  /**
   * Same as calling the constructor; it is declared as MembersInjector so callers depend only on
   * the interface.
   */
  public static MembersInjector<NewNtripService> create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<NtripStorage> ntripStorageProvider,
      Provider<StaticManager> staticManagerProvider) {
    return new NewNtripService_MembersInjector(casterRepositoryProvider, modeManagerProvider, settingsRepositoryProvider, pointsRepositoryProvider, projectsRepositoryProvider, ntripStorageProvider, staticManagerProvider);
  }

  /**
   * Calls get() once per provider on every call and assigns the results in constructor order. A
   * repeated call overwrites all seven fields. If a provider throws, the fields set before it keep
   * their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(NewNtripService instance) {
    // The base-class fields come first, so they are already set when the subclass fields are
    // written.
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectProjectsRepository(instance, projectsRepositoryProvider.get());
    injectNtripStorage(instance, ntripStorageProvider.get());
    injectStaticManager(instance, staticManagerProvider.get());
  }

  /**
   * Public static setters let other injectors or tests set one field without a provider.
   */
  public static void injectSettingsRepository(NewNtripService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectPointsRepository(NewNtripService instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectProjectsRepository(NewNtripService instance,
      ProjectsRepository projectsRepository) {
    instance.projectsRepository = projectsRepository;
  }

  /**
   * Stores the reference as given; a null argument leaves the field null.
   */
  public static void injectNtripStorage(NewNtripService instance, NtripStorage ntripStorage) {
    instance.ntripStorage = ntripStorage;
  }

  /**
   * Same plain write as above; the static manager is not asked for anything here.
   */
  public static void injectStaticManager(NewNtripService instance, StaticManager staticManager) {
    instance.staticManager = staticManager;
  }
}
