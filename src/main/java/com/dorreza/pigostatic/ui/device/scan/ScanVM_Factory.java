/*
 * Builds ScanVM instances for Dagger from a provider of the Application and a provider of
 * DeviceContainer. The static create method wraps the two providers, and each get call reads both
 * and hands the values to newInstance, which calls the ScanVM constructor in that order.
 */
package com.dorreza.pigostatic.ui.device.scan;

import android.app.Application;

import com.dorreza.pigostatic.service.device.DeviceContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanVM_Factory implements Factory<ScanVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceContainer> deviceContainerProvider;

  public ScanVM_Factory(Provider<Application> applicationProvider,
      Provider<DeviceContainer> deviceContainerProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceContainerProvider = deviceContainerProvider;
  }

  @Override
  public ScanVM get() {
    // Both providers are queried on each call rather than cached here.
    return newInstance(applicationProvider.get(), deviceContainerProvider.get());
  }

  public static ScanVM_Factory create(Provider<Application> applicationProvider,
      Provider<DeviceContainer> deviceContainerProvider) {
    return new ScanVM_Factory(applicationProvider, deviceContainerProvider);
  }

  public static ScanVM newInstance(Application application, DeviceContainer deviceContainer) {
    return new ScanVM(application, deviceContainer);
  }
}
