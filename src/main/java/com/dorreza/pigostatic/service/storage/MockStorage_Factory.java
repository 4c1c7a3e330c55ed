/*
 * Supplies MockStorage objects to Dagger, backed by SharedPreferences taken from the held
 * provider. get() resolves the preferences at call time and hands them to newInstance(); create()
 * is the static way to wrap a provider in this factory.
 */
package com.dorreza.pigostatic.service.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockStorage_Factory implements Factory<MockStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MockStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MockStorage get() {
    // Each call constructs a new MockStorage, so any sharing of one instance must be arranged
    // outside this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MockStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MockStorage_Factory(sharedPreferencesProvider);
  }

  public static MockStorage newInstance(SharedPreferences sharedPreferences) {
    return new MockStorage(sharedPreferences);
  }
}
