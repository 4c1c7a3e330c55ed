/*
 * Creates ScannerRepository objects from an Application provider. The provider is stored once and
 * asked again on every get call, so each call yields a new repository built through newInstance.
 */
package com.dorreza.pigostatic.data.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerRepository_Factory implements Factory<ScannerRepository> {
  private final Provider<Application> applicationProvider;

  public ScannerRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScannerRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static ScannerRepository_Factory create(Provider<Application> applicationProvider) {
    return new ScannerRepository_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application and need no provider.
   */
  public static ScannerRepository newInstance(Application application) {
    return new ScannerRepository(application);
  }
}
