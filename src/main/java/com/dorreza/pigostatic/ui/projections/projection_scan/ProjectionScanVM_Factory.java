/*
 * Builds ProjectionScanVM objects, passing each the Application taken from the stored provider;
 * create returns a new factory per call rather than a shared one.
 */
package com.dorreza.pigostatic.ui.projections.projection_scan;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectionScanVM_Factory implements Factory<ProjectionScanVM> {
  private final Provider<Application> applicationProvider;

  public ProjectionScanVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProjectionScanVM get() {
    // The provider is asked on every get, not once at construction, so nothing is fetched until a
    // VM is needed.
    return newInstance(applicationProvider.get());
  }

  public static ProjectionScanVM_Factory create(Provider<Application> applicationProvider) {
    return new ProjectionScanVM_Factory(applicationProvider);
  }

  public static ProjectionScanVM newInstance(Application application) {
    return new ProjectionScanVM(application);
  }
}
