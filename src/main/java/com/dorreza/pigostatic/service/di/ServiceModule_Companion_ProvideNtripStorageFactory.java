/*
 * Turns a SharedPreferences instance from its provider into an NtripStorage through
 * ServiceModule.Companion.provideNtripStorage. The factory takes whatever SharedPreferences
 * provider it is given. It does not itself choose between the mock and ntrip preference factories.
 */
package com.dorreza.pigostatic.service.di;

import android.content.SharedPreferences;

import com.dorreza.pigostatic.service.storage.NtripStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_Companion_ProvideNtripStorageFactory implements Factory<NtripStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServiceModule_Companion_ProvideNtripStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NtripStorage get() {
    return provideNtripStorage(sharedPreferencesProvider.get());
  }

  public static ServiceModule_Companion_ProvideNtripStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ServiceModule_Companion_ProvideNtripStorageFactory(sharedPreferencesProvider);
  }

  public static NtripStorage provideNtripStorage(SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides rejects a null result from the module method with an exception at
    // the point of injection.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideNtripStorage(sharedPreferences));
  }
}
