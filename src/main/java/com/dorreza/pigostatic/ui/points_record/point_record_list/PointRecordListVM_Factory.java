/*
 * Dagger factory that assembles a PointRecordListVM from the Application plus the points-record,
 * settings and projections repositories. Each dependency is held as a Provider and resolved only
 * inside get(), so building the factory does not create any repository. Every get() call resolves
 * all four providers and passes the results to newInstance, which is the single place in this file
 * where the view model's constructor is invoked. Callers that already hold the four objects can
 * call newInstance directly and bypass the providers.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.PointsRecordRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRecordListVM_Factory implements Factory<PointRecordListVM> {
  /**
   * Supplies the Application instance rather than an Activity context, so what the view model
   * receives is not tied to a single screen.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PointsRecordRepository> pointsRecordRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  public PointRecordListVM_Factory(Provider<Application> applicationProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pointsRecordRepositoryProvider = pointsRecordRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
  }

  @Override
  public PointRecordListVM get() {
    // Resolution order matches the constructor's parameters: application, points record, settings,
    // projections. Reordering the arguments here without changing the constructor would fail to
    // compile wherever the types differ.
    return newInstance(applicationProvider.get(), pointsRecordRepositoryProvider.get(), settingsRepositoryProvider.get(), projectionsRepositoryProvider.get());
  }

  /**
   * Static creator used by generated component code. It only wraps the given providers, so nothing
   * is resolved until get().
   */
  public static PointRecordListVM_Factory create(Provider<Application> applicationProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    return new PointRecordListVM_Factory(applicationProvider, pointsRecordRepositoryProvider, settingsRepositoryProvider, projectionsRepositoryProvider);
  }

  public static PointRecordListVM newInstance(Application application,
      PointsRecordRepository pointsRecordRepository, SettingsRepository settingsRepository,
      ProjectionsRepository projectionsRepository) {
    return new PointRecordListVM(application, pointsRecordRepository, settingsRepository, projectionsRepository);
  }
}
