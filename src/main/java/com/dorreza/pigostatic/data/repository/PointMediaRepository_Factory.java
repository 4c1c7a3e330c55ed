/*
 * Builds PointMediaRepository objects from a PointMediaDao provider. The provider is asked on
 * every get call, and the DAO it returns is handed to the repository constructor through
 * newInstance, so each call makes a new repository.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.PointMediaDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointMediaRepository_Factory implements Factory<PointMediaRepository> {
  private final Provider<PointMediaDao> pointMediaDaoProvider;

  public PointMediaRepository_Factory(Provider<PointMediaDao> pointMediaDaoProvider) {
    this.pointMediaDaoProvider = pointMediaDaoProvider;
  }

  @Override
  public PointMediaRepository get() {
    return newInstance(pointMediaDaoProvider.get());
  }

  /**
   * Equivalent to the constructor; returns a new factory around the provider.
   */
  public static PointMediaRepository_Factory create(
      Provider<PointMediaDao> pointMediaDaoProvider) {
    return new PointMediaRepository_Factory(pointMediaDaoProvider);
  }

  public static PointMediaRepository newInstance(PointMediaDao pointMediaDao) {
    return new PointMediaRepository(pointMediaDao);
  }
}
