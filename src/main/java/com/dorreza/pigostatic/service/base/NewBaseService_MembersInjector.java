/*
 * Fills the casterRepository and modeManager fields of an existing NewBaseService from two
 * providers. injectMembers asks each provider for a value at call time and writes it through the
 * static setters, which can also be called alone to set a single field.
 */
package com.dorreza.pigostatic.service.base;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBaseService_MembersInjector implements MembersInjector<NewBaseService> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  public NewBaseService_MembersInjector(Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
  }

  public static MembersInjector<NewBaseService> create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider) {
    return new NewBaseService_MembersInjector(casterRepositoryProvider, modeManagerProvider);
  }

  @Override
  public void injectMembers(NewBaseService instance) {
    // Providers are read on every call, so whether services share one repository depends on how
    // each provider is scoped; casterRepository is set before modeManager.
    injectCasterRepository(instance, casterRepositoryProvider.get());
    injectModeManager(instance, modeManagerProvider.get());
  }

  public static void injectCasterRepository(NewBaseService instance,
      CasterRepository casterRepository) {
    // Writes the field directly, so it must be reachable from this package; a null from the caller
    // is stored as is.
    instance.casterRepository = casterRepository;
  }

  public static void injectModeManager(NewBaseService instance, ModeManager modeManager) {
    instance.modeManager = modeManager;
  }
}
