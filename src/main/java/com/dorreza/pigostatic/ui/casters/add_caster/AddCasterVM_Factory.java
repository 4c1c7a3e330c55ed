/*
 * Creates AddCasterVM objects for Dagger. It holds one CasterRepository provider, resolves it
 * whenever get() runs, and passes the repository through newInstance to the AddCasterVM
 * constructor.
 */
package com.dorreza.pigostatic.ui.casters.add_caster;

import com.dorreza.pigostatic.data.repository.CasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCasterVM_Factory implements Factory<AddCasterVM> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  public AddCasterVM_Factory(Provider<CasterRepository> casterRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
  }

  @Override
  public AddCasterVM get() {
    // Each call resolves the provider again and returns a fresh AddCasterVM rather than a cached
    // one.
    return newInstance(casterRepositoryProvider.get());
  }

  public static AddCasterVM_Factory create(Provider<CasterRepository> casterRepositoryProvider) {
    return new AddCasterVM_Factory(casterRepositoryProvider);
  }

  /**
   * Constructs an AddCasterVM straight from a repository the caller already holds.
   */
  public static AddCasterVM newInstance(CasterRepository casterRepository) {
    return new AddCasterVM(casterRepository);
  }
}
