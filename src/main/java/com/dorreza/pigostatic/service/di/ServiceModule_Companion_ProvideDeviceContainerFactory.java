/*
 * Builds the DeviceContainer binding by passing the Application from its provider to
 * ServiceModule.Companion.provideDeviceContainer. The provider is read inside get(), not in the
 * constructor, so constructing the factory resolves nothing.
 */
package com.dorreza.pigostatic.service.di;

import android.app.Application;

import com.dorreza.pigostatic.service.device.DeviceContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_Companion_ProvideDeviceContainerFactory implements Factory<DeviceContainer> {
  private final Provider<Application> applicationProvider;

  public ServiceModule_Companion_ProvideDeviceContainerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceContainer get() {
    // Each call reads the provider again and calls the module method again. Whether consumers
    // share one container therefore depends on the module method or on scoping around this
    // factory.
    return provideDeviceContainer(applicationProvider.get());
  }

  public static ServiceModule_Companion_ProvideDeviceContainerFactory create(
      Provider<Application> applicationProvider) {
    return new ServiceModule_Companion_ProvideDeviceContainerFactory(applicationProvider);
  }

  public static DeviceContainer provideDeviceContainer(Application application) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideDeviceContainer(application));
  }
}
