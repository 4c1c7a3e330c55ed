/*
 * Creates PrefixRepository objects from a PrefixDao provider. The provider is held from
 * construction and asked on every get call, and the DAO goes to the repository constructor through
 * newInstance.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.PrefixDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefixRepository_Factory implements Factory<PrefixRepository> {
  private final Provider<PrefixDao> prefixDaoProvider;

  public PrefixRepository_Factory(Provider<PrefixDao> prefixDaoProvider) {
    this.prefixDaoProvider = prefixDaoProvider;
  }

  @Override
  public PrefixRepository get() {
    return newInstance(prefixDaoProvider.get());
  }

  public static PrefixRepository_Factory create(Provider<PrefixDao> prefixDaoProvider) {
    return new PrefixRepository_Factory(prefixDaoProvider);
  }

  /**
   * Static path that skips the provider for callers with a PrefixDao at hand.
   */
  public static PrefixRepository newInstance(PrefixDao prefixDao) {
    return new PrefixRepository(prefixDao);
  }
}
