/*
 * Supplies StaticNewWriter objects to Dagger by resolving an Application from the held provider on
 * each get(). create() wraps a provider in a factory, and newInstance() builds directly from an
 * Application already in hand.
 */
package com.dorreza.pigostatic.service.statics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticNewWriter_Factory implements Factory<StaticNewWriter> {
  private final Provider<Application> applicationProvider;

  public StaticNewWriter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StaticNewWriter get() {
    // The provider is resolved lazily here rather than at construction, and every call produces a
    // distinct writer.
    return newInstance(applicationProvider.get());
  }

  public static StaticNewWriter_Factory create(Provider<Application> applicationProvider) {
    return new StaticNewWriter_Factory(applicationProvider);
  }

  public static StaticNewWriter newInstance(Application application) {
    return new StaticNewWriter(application);
  }
}
