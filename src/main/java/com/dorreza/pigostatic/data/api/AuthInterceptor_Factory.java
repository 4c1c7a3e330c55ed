/*
 * Creates AuthInterceptor objects for Dagger. The component passes create() a provider for each
 * dependency. Each get() pulls one value from both providers and builds a new interceptor through
 * newInstance().
 */
package com.dorreza.pigostatic.data.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AuthInterceptor from the SharedPreferences bound for auth data and the AuthManager. The
 * component scopes it as a singleton; this factory caches nothing.
 */
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<SharedPreferences> authSharedPreferencesProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AuthInterceptor_Factory(Provider<SharedPreferences> authSharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    this.authSharedPreferencesProvider = authSharedPreferencesProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The providers are read on every call, not when the factory is built, so both dependencies
    // are resolved only when an interceptor is requested.
    return newInstance(authSharedPreferencesProvider.get(), authManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<SharedPreferences> authSharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider) {
    return new AuthInterceptor_Factory(authSharedPreferencesProvider, authManagerProvider);
  }

  /**
   * Lets a caller that already holds both values build an interceptor without going through
   * providers.
   */
  public static AuthInterceptor newInstance(SharedPreferences authSharedPreferences, AuthManager authManager) {
    return new AuthInterceptor(authSharedPreferences, authManager);
  }
}
