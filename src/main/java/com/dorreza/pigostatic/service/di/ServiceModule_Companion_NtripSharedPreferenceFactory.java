/*
 * Produces SharedPreferences by passing the Application taken from its provider into
 * ServiceModule.Companion.ntripSharedPreference. Nothing is resolved until get(), which repeats
 * the provider lookup and the module call each time it runs.
 */
package com.dorreza.pigostatic.service.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_Companion_NtripSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public ServiceModule_Companion_NtripSharedPreferenceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return ntripSharedPreference(applicationProvider.get());
  }

  public static ServiceModule_Companion_NtripSharedPreferenceFactory create(
      Provider<Application> applicationProvider) {
    return new ServiceModule_Companion_NtripSharedPreferenceFactory(applicationProvider);
  }

  public static SharedPreferences ntripSharedPreference(Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive a null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.ntripSharedPreference(application));
  }
}
