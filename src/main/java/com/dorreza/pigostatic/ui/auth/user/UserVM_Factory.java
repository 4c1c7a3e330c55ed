/*
 * Creates UserVM objects for Dagger from an auth, a user and a caster repository, each reached
 * through a Provider stored at construction. get() resolves all three on every call and passes
 * them to newInstance, which calls the UserVM constructor. create() is the static way to wrap the
 * providers.
 */
package com.dorreza.pigostatic.ui.auth.user;

import com.dorreza.pigostatic.data.repository.AuthRepository;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVM_Factory implements Factory<UserVM> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CasterRepository> casterRepositoryProvider;

  public UserVM_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CasterRepository> casterRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.casterRepositoryProvider = casterRepositoryProvider;
  }

  @Override
  public UserVM get() {
    // The providers are resolved in the order auth, user, caster, and a new UserVM is built each
    // time, so repeated calls never share a view model.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), casterRepositoryProvider.get());
  }

  public static UserVM_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CasterRepository> casterRepositoryProvider) {
    return new UserVM_Factory(authRepositoryProvider, userRepositoryProvider, casterRepositoryProvider);
  }

  /**
   * Takes already-built repositories in the same order as the UserVM constructor, bypassing the
   * providers for callers that hold them directly.
   */
  public static UserVM newInstance(AuthRepository authRepository, UserRepository userRepository,
      CasterRepository casterRepository) {
    return new UserVM(authRepository, userRepository, casterRepository);
  }
}
