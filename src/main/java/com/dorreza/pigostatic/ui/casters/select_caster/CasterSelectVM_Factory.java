/*
 * Builds CasterSelectVM objects for Dagger. Each get call fetches a CasterRepository from the
 * provider held since construction and forwards it to newInstance, which always creates a new view
 * model.
 */
package com.dorreza.pigostatic.ui.casters.select_caster;

import com.dorreza.pigostatic.data.repository.CasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasterSelectVM_Factory implements Factory<CasterSelectVM> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  public CasterSelectVM_Factory(Provider<CasterRepository> casterRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
  }

  @Override
  public CasterSelectVM get() {
    return newInstance(casterRepositoryProvider.get());
  }

  public static CasterSelectVM_Factory create(Provider<CasterRepository> casterRepositoryProvider) {
    return new CasterSelectVM_Factory(casterRepositoryProvider);
  }

  /**
   * Callers with a repository in hand can use this static method directly and skip the provider
   * lookup.
   */
  public static CasterSelectVM newInstance(CasterRepository casterRepository) {
    return new CasterSelectVM(casterRepository);
  }
}
