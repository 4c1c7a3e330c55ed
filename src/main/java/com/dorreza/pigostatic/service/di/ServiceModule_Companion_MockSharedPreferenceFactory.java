/*
 * Hands the Application from its provider to ServiceModule.Companion.mockSharedPreference and
 * returns the resulting SharedPreferences. get() asks the provider again on every call, so each
 * request runs the module method anew. create() and the constructor only store the provider and
 * resolve nothing.
 */
package com.dorreza.pigostatic.service.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_Companion_MockSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public ServiceModule_Companion_MockSharedPreferenceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return mockSharedPreference(applicationProvider.get());
  }

  public static ServiceModule_Companion_MockSharedPreferenceFactory create(
      Provider<Application> applicationProvider) {
    return new ServiceModule_Companion_MockSharedPreferenceFactory(applicationProvider);
  }

  public static SharedPreferences mockSharedPreference(Application application) {
    // A null from the module method fails here with an exception rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.mockSharedPreference(application));
  }
}
