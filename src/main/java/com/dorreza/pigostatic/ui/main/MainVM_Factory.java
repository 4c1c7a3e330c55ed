/*
 * Builds MainVM instances for Dagger from providers of ModeRepository, AuthRepository and
 * ModeManager. The providers are stored at construction; each get call takes one value from each,
 * in that order, and passes them to newInstance, which invokes the MainVM constructor.
 */
package com.dorreza.pigostatic.ui.main;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.AuthRepository;
import com.dorreza.pigostatic.data.repository.ModeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<ModeRepository> modeRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  public MainVM_Factory(Provider<ModeRepository> modeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ModeManager> modeManagerProvider) {
    this.modeRepositoryProvider = modeRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
  }

  @Override
  public MainVM get() {
    // Every call yields a new MainVM; whether the three dependencies are shared between calls
    // depends on the providers.
    return newInstance(modeRepositoryProvider.get(), authRepositoryProvider.get(), modeManagerProvider.get());
  }

  public static MainVM_Factory create(Provider<ModeRepository> modeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ModeManager> modeManagerProvider) {
    // Static counterpart of the constructor, taking the same three providers in the same order.
    return new MainVM_Factory(modeRepositoryProvider, authRepositoryProvider, modeManagerProvider);
  }

  public static MainVM newInstance(ModeRepository modeRepository, AuthRepository authRepository,
      ModeManager modeManager) {
    return new MainVM(modeRepository, authRepository, modeManager);
  }
}
