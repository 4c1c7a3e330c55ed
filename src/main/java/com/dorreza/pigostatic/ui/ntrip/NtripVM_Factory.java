/*
 * Builds NtripVM instances for Dagger by holding providers for the settings and projections
 * repositories. It resolves both providers only when a view model is requested, then passes the
 * results to the NtripVM constructor through the static newInstance.
 */
package com.dorreza.pigostatic.ui.ntrip;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtripVM_Factory implements Factory<NtripVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  /**
   * Both providers are kept as given and are not called here, so no repository is resolved until
   * get runs.
   */
  public NtripVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
  }

  @Override
  public NtripVM get() {
    // Each call asks both providers again and returns a new NtripVM, so this factory caches no
    // instance of its own.
    return newInstance(settingsRepositoryProvider.get(), projectionsRepositoryProvider.get());
  }

  /**
   * Static entry point Dagger wires with the two providers, in the same order as the constructor.
   */
  public static NtripVM_Factory create(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    return new NtripVM_Factory(settingsRepositoryProvider, projectionsRepositoryProvider);
  }

  /**
   * Builds an NtripVM directly from repositories already in hand, with arguments in the NtripVM
   * constructor's order.
   */
  public static NtripVM newInstance(SettingsRepository settingsRepository,
      ProjectionsRepository projectionsRepository) {
    return new NtripVM(settingsRepository, projectionsRepository);
  }
}
