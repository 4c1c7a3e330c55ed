/*
 * Builds SavePointVM instances on demand. The constructor only stores the two providers. Each get
 * call reads both providers and passes the results to newInstance, which is the one place that
 * runs the SavePointVM constructor.
 */
package com.dorreza.pigostatic.ui.ntrip.save_point;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePointVM_Factory implements Factory<SavePointVM> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SavePointVM_Factory(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SavePointVM get() {
    // The providers are resolved at call time rather than at construction, so each get receives
    // whatever instance the provider currently yields.
    return newInstance(pointsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. newInstance is for callers that already hold both repositories
   * and do not need providers.
   */
  public static SavePointVM_Factory create(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SavePointVM_Factory(pointsRepositoryProvider, settingsRepositoryProvider);
  }

  public static SavePointVM newInstance(PointsRepository pointsRepository,
      SettingsRepository settingsRepository) {
    return new SavePointVM(pointsRepository, settingsRepository);
  }
}
