/*
 * Dagger factory that builds a PointRecordInfoVM from a settings repository and a projections
 * repository. The two providers are stored at construction and asked for a value on every get(),
 * so each call yields a fresh view model. Whether the repositories behind it are shared depends on
 * how those providers are scoped.
 */
package com.dorreza.pigostatic.ui.points_record.point_info;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRecordInfoVM_Factory implements Factory<PointRecordInfoVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  public PointRecordInfoVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
  }

  @Override
  public PointRecordInfoVM get() {
    // Settings is resolved before projections, in the same order as the constructor's parameters.
    return newInstance(settingsRepositoryProvider.get(), projectionsRepositoryProvider.get());
  }

  public static PointRecordInfoVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    return new PointRecordInfoVM_Factory(settingsRepositoryProvider, projectionsRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold both repositories; get() also routes through
   * here, so it is the one place in this file that calls the constructor.
   */
  public static PointRecordInfoVM newInstance(SettingsRepository settingsRepository,
      ProjectionsRepository projectionsRepository) {
    return new PointRecordInfoVM(settingsRepository, projectionsRepository);
  }
}
