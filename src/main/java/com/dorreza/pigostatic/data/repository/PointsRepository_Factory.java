/*
 * Produces PointsRepository objects from three providers: a PointsDao, a CloudApi and a
 * SharedPreferences. All three are stored from construction. Each get call queries them in that
 * order and passes the results to newInstance, which builds a new PointsRepository.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import com.dorreza.pigostatic.data.api.CloudApi;
import com.dorreza.pigostatic.data.dao.PointsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRepository_Factory implements Factory<PointsRepository> {
  private final Provider<PointsDao> pointsDaoProvider;

  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PointsRepository_Factory(Provider<PointsDao> pointsDaoProvider,
      Provider<CloudApi> cloudApiProvider, Provider<SharedPreferences> preferencesProvider) {
    this.pointsDaoProvider = pointsDaoProvider;
    this.cloudApiProvider = cloudApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PointsRepository get() {
    // Provider calls are evaluated left to right, so the DAO is fetched first and the preferences
    // last. This order has to match the PointsRepository constructor.
    return newInstance(pointsDaoProvider.get(), cloudApiProvider.get(), preferencesProvider.get());
  }

  public static PointsRepository_Factory create(Provider<PointsDao> pointsDaoProvider,
      Provider<CloudApi> cloudApiProvider, Provider<SharedPreferences> preferencesProvider) {
    return new PointsRepository_Factory(pointsDaoProvider, cloudApiProvider, preferencesProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies.
   */
  public static PointsRepository newInstance(PointsDao pointsDao, CloudApi cloudApi,
      SharedPreferences preferences) {
    return new PointsRepository(pointsDao, cloudApi, preferences);
  }
}
