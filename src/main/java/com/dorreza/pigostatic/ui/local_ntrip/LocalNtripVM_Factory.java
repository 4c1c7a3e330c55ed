/*
 * Builds LocalNtripVM instances for Dagger from two providers, one for SettingsRepository and one
 * for ProjectionsRepository. The constructor only stores the providers; get pulls one instance
 * from each and hands both to newInstance, which calls the view model's constructor.
 */
package com.dorreza.pigostatic.ui.local_ntrip;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNtripVM_Factory implements Factory<LocalNtripVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  public LocalNtripVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
  }

  @Override
  public LocalNtripVM get() {
    // Arguments go in constructor order, settings first and projections second; the providers
    // decide whether repeated calls share repository instances.
    return newInstance(settingsRepositoryProvider.get(), projectionsRepositoryProvider.get());
  }

  public static LocalNtripVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    return new LocalNtripVM_Factory(settingsRepositoryProvider, projectionsRepositoryProvider);
  }

  /**
   * Static path that skips the providers when the caller already holds both repositories.
   */
  public static LocalNtripVM newInstance(SettingsRepository settingsRepository,
      ProjectionsRepository projectionsRepository) {
    return new LocalNtripVM(settingsRepository, projectionsRepository);
  }
}
