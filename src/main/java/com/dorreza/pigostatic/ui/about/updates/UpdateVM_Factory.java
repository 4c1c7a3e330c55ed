/*
 * Supplies UpdateVM view models to Dagger from an UpdateRepository provider. get() resolves the
 * repository at call time and hands it to newInstance(), while create() wraps a provider in this
 * factory.
 */
package com.dorreza.pigostatic.ui.about.updates;

import com.dorreza.pigostatic.data.repository.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVM_Factory implements Factory<UpdateVM> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  public UpdateVM_Factory(Provider<UpdateRepository> updateRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public UpdateVM get() {
    // The repository is resolved on each call, and every call constructs a separate UpdateVM.
    return newInstance(updateRepositoryProvider.get());
  }

  public static UpdateVM_Factory create(Provider<UpdateRepository> updateRepositoryProvider) {
    return new UpdateVM_Factory(updateRepositoryProvider);
  }

  public static UpdateVM newInstance(UpdateRepository updateRepository) {
    return new UpdateVM(updateRepository);
  }
}
