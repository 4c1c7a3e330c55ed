/*
 * Builds SettingsVM instances for Dagger. On every call, get() asks the stored provider for a
 * SettingsRepository and passes it to newInstance, which calls the SettingsVM constructor and
 * returns a new view model.
 */
package com.dorreza.pigostatic.ui.settings;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsVM_Factory implements Factory<SettingsVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsVM get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SettingsVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsVM_Factory(settingsRepositoryProvider);
  }

  /**
   * Static so the view model can be built from a SettingsRepository the caller already holds, with
   * no provider involved.
   */
  public static SettingsVM newInstance(SettingsRepository settingsRepository) {
    return new SettingsVM(settingsRepository);
  }
}
