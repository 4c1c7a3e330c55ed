/*
 * Builds EditCasterVM objects for Dagger. Each get call asks the stored provider for a
 * CasterRepository and passes it to newInstance, so every call constructs a separate view model.
 */
package com.dorreza.pigostatic.ui.casters.edit_caster;

import com.dorreza.pigostatic.data.repository.CasterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCasterVM_Factory implements Factory<EditCasterVM> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  public EditCasterVM_Factory(Provider<CasterRepository> casterRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
  }

  @Override
  public EditCasterVM get() {
    return newInstance(casterRepositoryProvider.get());
  }

  public static EditCasterVM_Factory create(Provider<CasterRepository> casterRepositoryProvider) {
    return new EditCasterVM_Factory(casterRepositoryProvider);
  }

  /**
   * This is static, so code that already holds a repository can build the view model without going
   * through a provider.
   */
  public static EditCasterVM newInstance(CasterRepository casterRepository) {
    return new EditCasterVM(casterRepository);
  }
}
