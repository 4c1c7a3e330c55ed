/*
 * Builds MockSettingsVM instances for Dagger from one provider of the settings repository. The
 * provider is resolved only when get is called, and the result is handed to the static
 * newInstance, which calls the MockSettingsVM constructor.
 */
package com.dorreza.pigostatic.ui.mock.mock_settings;

import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockSettingsVM_Factory implements Factory<MockSettingsVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MockSettingsVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MockSettingsVM get() {
    // Each call resolves the provider again and returns a new view model; nothing is cached here.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static MockSettingsVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MockSettingsVM_Factory(settingsRepositoryProvider);
  }

  /**
   * Lets callers build a MockSettingsVM from a repository already in hand.
   */
  public static MockSettingsVM newInstance(SettingsRepository settingsRepository) {
    return new MockSettingsVM(settingsRepository);
  }
}
