/*
 * Builds PointsVM instances from six dependency providers: the Application plus five repositories.
 * The constructor only stores the providers, and nothing is resolved until get runs. get then
 * reads each provider once and hands the results to newInstance in constructor order. newInstance
 * is the single place that calls the PointsVM constructor, so any change to that constructor's
 * parameters must be mirrored here, in create and in get.
 */
package com.dorreza.pigostatic.ui.points;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.AuthRepository;
import com.dorreza.pigostatic.data.repository.PointsRecordRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsVM_Factory implements Factory<PointsVM> {
  /**
   * The Application provider comes first because the PointsVM constructor takes the application
   * before the repositories.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<PointsRecordRepository> pointsRecordRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PointsVM_Factory(Provider<Application> applicationProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.pointsRecordRepositoryProvider = pointsRecordRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PointsVM get() {
    // Argument order must match the parameter order of newInstance. The six types all differ, so a
    // swap fails to compile rather than miswiring a dependency.
    return newInstance(applicationProvider.get(), pointsRepositoryProvider.get(), projectionsRepositoryProvider.get(), pointsRecordRepositoryProvider.get(), settingsRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same six providers in the same order.
   */
  public static PointsVM_Factory create(Provider<Application> applicationProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRecordRepository> pointsRecordRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PointsVM_Factory(applicationProvider, pointsRepositoryProvider, projectionsRepositoryProvider, pointsRecordRepositoryProvider, settingsRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold concrete dependencies, with no provider
   * lookups.
   */
  public static PointsVM newInstance(Application application, PointsRepository pointsRepository,
      ProjectionsRepository projectionsRepository,
      PointsRecordRepository pointsRecordRepository, SettingsRepository settingsRepository,
      AuthRepository authRepository) {
    return new PointsVM(application, pointsRepository, projectionsRepository, pointsRecordRepository, settingsRepository, authRepository);
  }
}
