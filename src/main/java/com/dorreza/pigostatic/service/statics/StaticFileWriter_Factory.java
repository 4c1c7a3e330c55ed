/*
 * Supplies StaticFileWriter objects to Dagger by resolving an Application from the held provider
 * whenever get() runs. create() wraps a provider in a factory, and newInstance() builds a writer
 * from an Application the caller already has.
 */
package com.dorreza.pigostatic.service.statics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticFileWriter_Factory implements Factory<StaticFileWriter> {
  private final Provider<Application> applicationProvider;

  public StaticFileWriter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StaticFileWriter get() {
    // The provider is asked only here, not in the constructor, so every call resolves the
    // Application anew and builds a separate writer.
    return newInstance(applicationProvider.get());
  }

  public static StaticFileWriter_Factory create(Provider<Application> applicationProvider) {
    return new StaticFileWriter_Factory(applicationProvider);
  }

  public static StaticFileWriter newInstance(Application application) {
    return new StaticFileWriter(application);
  }
}
