/*
 * Assembles PointsRecordRepository objects from three providers: a PrefixDao, a PointsDao and a
 * SharedPreferences. The providers are captured by the constructor or by create. Each get call
 * asks all three in that order and passes the results to newInstance, which calls the
 * PointsRecordRepository constructor.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import com.dorreza.pigostatic.data.dao.PointsDao;
import com.dorreza.pigostatic.data.dao.PrefixDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRecordRepository_Factory implements Factory<PointsRecordRepository> {
  private final Provider<PrefixDao> prefixDaoProvider;

  /**
   * Supplies a PointsDao; the field name reads pointRecordDao, but the type passed on is
   * PointsDao.
   */
  private final Provider<PointsDao> pointRecordDaoProvider;

  private final Provider<SharedPreferences> pointsRecordSharedPreferencesProvider;

  public PointsRecordRepository_Factory(Provider<PrefixDao> prefixDaoProvider,
      Provider<PointsDao> pointRecordDaoProvider,
      Provider<SharedPreferences> pointsRecordSharedPreferencesProvider) {
    this.prefixDaoProvider = prefixDaoProvider;
    this.pointRecordDaoProvider = pointRecordDaoProvider;
    this.pointsRecordSharedPreferencesProvider = pointsRecordSharedPreferencesProvider;
  }

  @Override
  public PointsRecordRepository get() {
    // Arguments follow the constructor order of PointsRecordRepository: prefix DAO, points DAO,
    // then preferences. Java evaluates the three provider calls left to right.
    return newInstance(prefixDaoProvider.get(), pointRecordDaoProvider.get(), pointsRecordSharedPreferencesProvider.get());
  }

  public static PointsRecordRepository_Factory create(Provider<PrefixDao> prefixDaoProvider,
      Provider<PointsDao> pointRecordDaoProvider,
      Provider<SharedPreferences> pointsRecordSharedPreferencesProvider) {
    return new PointsRecordRepository_Factory(prefixDaoProvider, pointRecordDaoProvider, pointsRecordSharedPreferencesProvider);
  }

  /**
   * Direct construction without providers; the same three values in the same order as get.
   */
  public static PointsRecordRepository newInstance(PrefixDao prefixDao, PointsDao pointRecordDao,
      SharedPreferences pointsRecordSharedPreferences) {
    return new PointsRecordRepository(prefixDao, pointRecordDao, pointsRecordSharedPreferences);
  }
}
