/*
 * Assembles AuthRepository objects from an AuthApi provider and a SharedPreferences provider. Both
 * are captured by the constructor or by create. Each get call pulls one value from each provider
 * and passes them to newInstance, which calls the AuthRepository constructor, so a new repository
 * is made per call.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import com.dorreza.pigostatic.data.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<SharedPreferences> authSharedPreferencesProvider;

  public AuthRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<SharedPreferences> authSharedPreferencesProvider) {
    this.authApiProvider = authApiProvider;
    this.authSharedPreferencesProvider = authSharedPreferencesProvider;
  }

  @Override
  public AuthRepository get() {
    // Arguments follow the AuthRepository constructor order, api first and preferences second.
    // Java evaluates them left to right, so the api provider is queried before the preferences
    // provider.
    return newInstance(authApiProvider.get(), authSharedPreferencesProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<SharedPreferences> authSharedPreferencesProvider) {
    return new AuthRepository_Factory(authApiProvider, authSharedPreferencesProvider);
  }

  public static AuthRepository newInstance(AuthApi authApi,
      SharedPreferences authSharedPreferences) {
    return new AuthRepository(authApi, authSharedPreferences);
  }
}
