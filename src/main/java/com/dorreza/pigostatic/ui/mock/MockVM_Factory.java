/*
 * Builds MockVM instances for Dagger by holding providers for the settings and projections
 * repositories. It resolves both providers only when a view model is actually requested, then
 * passes the results to the MockVM constructor through the static newInstance.
 */
package com.dorreza.pigostatic.ui.mock;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockVM_Factory implements Factory<MockVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  /**
   * Both providers are kept as given and are not called here, so no repository is resolved until
   * get runs.
   */
  public MockVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
  }

  @Override
  public MockVM get() {
    // Each call asks both providers again and returns a new MockVM, so this factory caches no
    // instance of its own.
    return newInstance(settingsRepositoryProvider.get(), projectionsRepositoryProvider.get());
  }

  /**
   * Static entry point Dagger wires with the two providers, in the same order as the constructor.
   */
  public static MockVM_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    return new MockVM_Factory(settingsRepositoryProvider, projectionsRepositoryProvider);
  }

  /**
   * Builds a MockVM directly from repositories already in hand, with arguments in the MockVM
   * constructor's order.
   */
  public static MockVM newInstance(SettingsRepository settingsRepository,
      ProjectionsRepository projectionsRepository) {
    return new MockVM(settingsRepository, projectionsRepository);
  }
}
