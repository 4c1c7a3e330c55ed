/*
 * Builds a DeviceContainer from the Application a provider supplies; get asks the provider each
 * time and calls newInstance, so each get yields a new DeviceContainer unless a caller keeps one.
 */
package com.dorreza.pigostatic.service.device;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceContainer_Factory implements Factory<DeviceContainer> {
  private final Provider<Application> applicationProvider;

  public DeviceContainer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceContainer get() {
    return newInstance(applicationProvider.get());
  }

  public static DeviceContainer_Factory create(Provider<Application> applicationProvider) {
    return new DeviceContainer_Factory(applicationProvider);
  }

  /**
   * Usable without a provider when the Application is already at hand.
   */
  public static DeviceContainer newInstance(Application application) {
    return new DeviceContainer(application);
  }
}
