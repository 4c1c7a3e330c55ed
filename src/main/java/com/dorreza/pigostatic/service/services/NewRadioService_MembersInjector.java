/*
 * Fills the six injected fields of an existing NewRadioService from six providers held by this
 * injector. injectMembers sets the caster repository and mode manager, declared on the base
 * service, through NewBaseService_MembersInjector. It then sets the points, projects, settings and
 * radio repositories through this class's static setters, one provider value per field per call.
 * The setters are bare field writes, so those fields need package visibility.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.RadioRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRadioService_MembersInjector implements MembersInjector<NewRadioService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  /**
   * Only stores the providers. Each parameter has a distinct type, so an argument passed out of
   * order does not compile.
   */
  public NewRadioService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<NewRadioService> create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new NewRadioService_MembersInjector(casterRepositoryProvider, modeManagerProvider, pointsRepositoryProvider, projectsRepositoryProvider, settingsRepositoryProvider, radioRepositoryProvider);
  }

  /**
   * Every call fetches fresh values from all six providers and overwrites the fields; a null from
   * a provider is stored unchanged.
   */
  @Override
  public void injectMembers(NewRadioService instance) {
    // The base-class fields go first, then the fields declared on NewRadioService.
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectProjectsRepository(instance, projectsRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectRadioRepository(instance, radioRepositoryProvider.get());
  }

  /**
   * Public static so a single field can be set without the other five providers.
   */
  public static void injectPointsRepository(NewRadioService instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectProjectsRepository(NewRadioService instance,
      ProjectsRepository projectsRepository) {
    instance.projectsRepository = projectsRepository;
  }

  public static void injectSettingsRepository(NewRadioService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Stores the radio repository reference as given, with no checks.
   */
  public static void injectRadioRepository(NewRadioService instance,
      RadioRepository radioRepository) {
    instance.radioRepository = radioRepository;
  }
}
