/*
 * Produces TilesRepository objects for injection. Each get resolves a TilesDao from the stored
 * provider and passes it to the repository constructor.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.TilesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TilesRepository_Factory implements Factory<TilesRepository> {
  private final Provider<TilesDao> tilesDaoProvider;

  public TilesRepository_Factory(Provider<TilesDao> tilesDaoProvider) {
    this.tilesDaoProvider = tilesDaoProvider;
  }

  @Override
  public TilesRepository get() {
    return newInstance(tilesDaoProvider.get());
  }

  /**
   * create only wraps the provider without resolving it, so no DAO is looked up until get runs.
   */
  public static TilesRepository_Factory create(Provider<TilesDao> tilesDaoProvider) {
    return new TilesRepository_Factory(tilesDaoProvider);
  }

  public static TilesRepository newInstance(TilesDao tilesDao) {
    return new TilesRepository(tilesDao);
  }
}
