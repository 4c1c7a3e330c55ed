/*
 * Builds HeightOffsetVM instances for Dagger. The constructor or create stores a
 * SettingsRepository provider. Each get call resolves that provider and passes the repository to
 * newInstance, which calls the HeightOffsetVM constructor.
 */
package com.dorreza.pigostatic.ui.settings.height_offset;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeightOffsetVM_Factory implements Factory<HeightOffsetVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public HeightOffsetVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public HeightOffsetVM get() {
    // Each call yields a new view model; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static HeightOffsetVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new HeightOffsetVM_Factory(settingsRepositoryProvider);
  }

  public static HeightOffsetVM newInstance(SettingsRepository settingsRepository) {
    return new HeightOffsetVM(settingsRepository);
  }
}
