/*
 * Supplies NtripStorage objects to Dagger, backed by SharedPreferences taken from the held
 * provider. get() resolves the preferences at call time and passes them to newInstance(); create()
 * is the static way to wrap a provider in this factory.
 */
package com.dorreza.pigostatic.service.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtripStorage_Factory implements Factory<NtripStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NtripStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NtripStorage get() {
    // Each call constructs a new NtripStorage, so any sharing of one instance must be arranged
    // outside this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static NtripStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NtripStorage_Factory(sharedPreferencesProvider);
  }

  public static NtripStorage newInstance(SharedPreferences sharedPreferences) {
    return new NtripStorage(sharedPreferences);
  }
}
