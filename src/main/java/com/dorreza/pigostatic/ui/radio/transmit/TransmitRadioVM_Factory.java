/*
 * Builds TransmitRadioVM instances for Dagger. The constructor stores a projections provider and a
 * settings provider. get() pulls one value from each and passes both to newInstance, which invokes
 * the view model constructor.
 */
package com.dorreza.pigostatic.ui.radio.transmit;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransmitRadioVM_Factory implements Factory<TransmitRadioVM> {
  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public TransmitRadioVM_Factory(Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call fetches from both providers again and builds a fresh view model. Repository sharing
   * across calls comes from the providers' scoping, not from this class.
   */
  @Override
  public TransmitRadioVM get() {
    return newInstance(projectionsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static TransmitRadioVM_Factory create(
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new TransmitRadioVM_Factory(projectionsRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Static entry point for building the view model from repositories already in hand. The
   * parameters must stay in the constructor's order: projections repository, then settings
   * repository.
   */
  public static TransmitRadioVM newInstance(ProjectionsRepository projectionsRepository,
      SettingsRepository settingsRepository) {
    return new TransmitRadioVM(projectionsRepository, settingsRepository);
  }
}
