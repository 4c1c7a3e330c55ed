/*
 * Builds FilesVM instances for Dagger from a single Application provider: create wraps the
 * provider, and each get call reads it afresh and passes the value to newInstance, which calls the
 * FilesVM constructor.
 */
package com.dorreza.pigostatic.ui.files;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilesVM_Factory implements Factory<FilesVM> {
  private final Provider<Application> applicationProvider;

  public FilesVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FilesVM get() {
    return newInstance(applicationProvider.get());
  }

  public static FilesVM_Factory create(Provider<Application> applicationProvider) {
    return new FilesVM_Factory(applicationProvider);
  }

  public static FilesVM newInstance(Application application) {
    return new FilesVM(application);
  }
}
