/*
 * Produces CasterRepository objects from a CasterDao provider and a SharedPreferences provider
 * held since construction. Each get call queries both providers and forwards the results, in
 * constructor order, to newInstance, which builds a new CasterRepository.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import com.dorreza.pigostatic.data.dao.CasterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasterRepository_Factory implements Factory<CasterRepository> {
  private final Provider<CasterDao> casterDaoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public CasterRepository_Factory(Provider<CasterDao> casterDaoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.casterDaoProvider = casterDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CasterRepository get() {
    return newInstance(casterDaoProvider.get(), preferencesProvider.get());
  }

  public static CasterRepository_Factory create(Provider<CasterDao> casterDaoProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new CasterRepository_Factory(casterDaoProvider, preferencesProvider);
  }

  /**
   * Plain construction with no provider lookup, useful where both dependencies are already at
   * hand.
   */
  public static CasterRepository newInstance(CasterDao casterDao, SharedPreferences preferences) {
    return new CasterRepository(casterDao, preferences);
  }
}
