/*
 * Creates AuthVM objects for Dagger. It keeps providers for an Application and an AuthRepository,
 * and get() resolves both and passes them through newInstance to the AuthVM constructor.
 */
package com.dorreza.pigostatic.ui.auth.sign_in;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthVM_Factory implements Factory<AuthVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthVM_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthVM get() {
    // Both providers are queried again on each call, and each call builds a new AuthVM, so no view
    // model is cached here.
    return newInstance(applicationProvider.get(), authRepositoryProvider.get());
  }

  public static AuthVM_Factory create(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthVM_Factory(applicationProvider, authRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build an AuthVM without going through the
   * providers.
   */
  public static AuthVM newInstance(Application application, AuthRepository authRepository) {
    return new AuthVM(application, authRepository);
  }
}
