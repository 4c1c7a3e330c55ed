package com.dorreza.pigostatic;

import com.dorreza.pigostatic.data.api.AuthManager;
import com.dorreza.pigostatic.data.repository.AuthRepository;
import com.dorreza.pigostatic.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MainVM of MainActivity on each get() from the auth manager and the auth and user
 * repositories.
 */
public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainVM_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MainVM get() {
    return newInstance(authManagerProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MainVM_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainVM_Factory(authManagerProvider, authRepositoryProvider, userRepositoryProvider);
  }

  public static MainVM newInstance(AuthManager authManager, AuthRepository authRepository, UserRepository userRepository) {
    return new MainVM(authManager, authRepository, userRepository);
  }
}
