/*
 * Fills the injected fields of an existing NewMockService, asking each of three providers for one
 * value per call. The caster repository and mode manager, which the base service declares, are set
 * first through NewBaseService_MembersInjector; the settings repository field declared on
 * NewMockService is set last.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.service.base.NewBaseService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMockService_MembersInjector implements MembersInjector<NewMockService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Only keeps the providers; none is asked for a value until injectMembers runs, so building this
   * injector creates no dependencies.
   */
  public NewMockService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<NewMockService> create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NewMockService_MembersInjector(casterRepositoryProvider, modeManagerProvider, settingsRepositoryProvider);
  }

  /**
   * Each call asks every provider again and overwrites the fields, so injecting the same instance
   * twice replaces the earlier values; a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(NewMockService instance) {
    NewBaseService_MembersInjector.injectCasterRepository(instance, casterRepositoryProvider.get());
    NewBaseService_MembersInjector.injectModeManager(instance, modeManagerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Static so any caller can set just this field; the direct write needs the field to be visible
   * within this package.
   */
  public static void injectSettingsRepository(NewMockService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
