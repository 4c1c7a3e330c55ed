/*
 * Creates FilesRepository objects from an Application provider. The provider is held from
 * construction and asked again on each get call, with the result passed to the FilesRepository
 * constructor through newInstance.
 */
package com.dorreza.pigostatic.data.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesRepository_Factory implements Factory<FilesRepository> {
  private final Provider<Application> applicationProvider;

  public FilesRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FilesRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static FilesRepository_Factory create(Provider<Application> applicationProvider) {
    return new FilesRepository_Factory(applicationProvider);
  }

  public static FilesRepository newInstance(Application application) {
    return new FilesRepository(application);
  }
}
