/*
 * Supplies AuthConfirmVM view models to Dagger from four providers: Application, AuthRepository,
 * CasterRepository and UserRepository. The constructor only stores the providers. get() resolves
 * all four at call time and passes them to newInstance(), which calls the AuthConfirmVM
 * constructor. create() is the static entry point that wraps the providers, and its parameter
 * order must match the constructor's.
 */
package com.dorreza.pigostatic.ui.auth.auth_confirm;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.AuthRepository;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthConfirmVM_Factory implements Factory<AuthConfirmVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthConfirmVM_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthConfirmVM get() {
    // Arguments are evaluated left to right, so the providers run in the order application, auth,
    // caster, user on each call, and each call builds a new view model. If a provider throws, the
    // ones after it are never asked.
    return newInstance(applicationProvider.get(), authRepositoryProvider.get(), casterRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AuthConfirmVM_Factory create(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthConfirmVM_Factory(applicationProvider, authRepositoryProvider, casterRepositoryProvider, userRepositoryProvider);
  }

  /**
   * This lets a caller that already holds all four dependencies build the view model directly. The
   * parameter order mirrors the AuthConfirmVM constructor call below.
   */
  public static AuthConfirmVM newInstance(Application application,
      AuthRepository authRepository, CasterRepository casterRepository,
      UserRepository userRepository) {
    return new AuthConfirmVM(application, authRepository, casterRepository, userRepository);
  }
}
