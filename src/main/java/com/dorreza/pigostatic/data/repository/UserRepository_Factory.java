/*
 * Supplies UserRepository instances built from a SharedPreferences object that the factory
 * resolves from its provider on each get. newInstance lets callers skip the provider when they
 * already hold the preferences.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<SharedPreferences> authSharedPreferencesProvider;

  public UserRepository_Factory(Provider<SharedPreferences> authSharedPreferencesProvider) {
    this.authSharedPreferencesProvider = authSharedPreferencesProvider;
  }

  @Override
  public UserRepository get() {
    // Each call returns a separate repository over whatever preferences instance the provider
    // yields.
    return newInstance(authSharedPreferencesProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<SharedPreferences> authSharedPreferencesProvider) {
    return new UserRepository_Factory(authSharedPreferencesProvider);
  }

  public static UserRepository newInstance(SharedPreferences authSharedPreferences) {
    return new UserRepository(authSharedPreferences);
  }
}
