/*
 * Creates a KinematicsFileWriter from the Application held by its provider. Every get() fetches
 * the Application again and calls the constructor, so each call yields a new writer. create() only
 * wraps the provider and resolves nothing.
 */
package com.dorreza.pigostatic.service.kinematics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KinematicsFileWriter_Factory implements Factory<KinematicsFileWriter> {
  private final Provider<Application> applicationProvider;

  public KinematicsFileWriter_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KinematicsFileWriter get() {
    return newInstance(applicationProvider.get());
  }

  public static KinematicsFileWriter_Factory create(Provider<Application> applicationProvider) {
    return new KinematicsFileWriter_Factory(applicationProvider);
  }

  public static KinematicsFileWriter newInstance(Application application) {
    return new KinematicsFileWriter(application);
  }
}
