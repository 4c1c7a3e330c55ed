/*
 * Builds CasterInfoVM objects. Each get call obtains a SettingsRepository from the stored Provider
 * and hands it to newInstance, which calls the view model constructor.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasterInfoVM_Factory implements Factory<CasterInfoVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CasterInfoVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CasterInfoVM get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory on every call and holds no cached view model.
   */
  public static CasterInfoVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CasterInfoVM_Factory(settingsRepositoryProvider);
  }

  /**
   * Also usable directly when a SettingsRepository is already available.
   */
  public static CasterInfoVM newInstance(SettingsRepository settingsRepository) {
    return new CasterInfoVM(settingsRepository);
  }
}
