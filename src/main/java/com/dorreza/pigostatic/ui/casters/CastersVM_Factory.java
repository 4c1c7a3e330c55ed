/*
 * Creates CastersVM objects for Dagger from a single CasterRepository provider, resolving it on
 * every get() and passing the result through newInstance to the constructor.
 */
package com.dorreza.pigostatic.ui.casters;

import com.dorreza.pigostatic.data.repository.CasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastersVM_Factory implements Factory<CastersVM> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  public CastersVM_Factory(Provider<CasterRepository> casterRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
  }

  @Override
  public CastersVM get() {
    // The provider is queried anew for each call, and each call returns a separate CastersVM.
    return newInstance(casterRepositoryProvider.get());
  }

  public static CastersVM_Factory create(Provider<CasterRepository> casterRepositoryProvider) {
    return new CastersVM_Factory(casterRepositoryProvider);
  }

  /**
   * Builds a CastersVM directly from a repository the caller already has.
   */
  public static CastersVM newInstance(CasterRepository casterRepository) {
    return new CastersVM(casterRepository);
  }
}
