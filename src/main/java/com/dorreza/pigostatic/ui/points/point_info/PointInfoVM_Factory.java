/*
 * Builds PointInfoVM instances for Dagger from three repository providers that are kept when the
 * factory is constructed. Each get() takes one value from every provider and hands them to
 * newInstance in the order points, projections, settings. create is the static entry point for
 * wiring code. newInstance builds the view model directly from repositories the caller already
 * has.
 */
package com.dorreza.pigostatic.ui.points.point_info;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointInfoVM_Factory implements Factory<PointInfoVM> {
  /**
   * Providers rather than repositories are kept, so each value is resolved only when get() runs.
   */
  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PointInfoVM_Factory(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PointInfoVM get() {
    // A new PointInfoVM is built on every call; the factory keeps no instance between calls.
    return newInstance(pointsRepositoryProvider.get(), projectionsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static PointInfoVM_Factory create(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PointInfoVM_Factory(pointsRepositoryProvider, projectionsRepositoryProvider, settingsRepositoryProvider);
  }

  public static PointInfoVM newInstance(PointsRepository pointsRepository,
      ProjectionsRepository projectionsRepository, SettingsRepository settingsRepository) {
    return new PointInfoVM(pointsRepository, projectionsRepository, settingsRepository);
  }
}
