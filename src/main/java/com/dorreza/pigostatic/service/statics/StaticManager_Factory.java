/*
 * Supplies StaticManager objects to Dagger, combining a DeviceContainer and a StaticFileWriter
 * taken from two providers. get() resolves both providers at call time and passes them to
 * newInstance(), which calls the StaticManager constructor. create() is the static entry point
 * that wraps the two providers in a factory.
 */
package com.dorreza.pigostatic.service.statics;

import com.dorreza.pigostatic.service.device.DeviceContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticManager_Factory implements Factory<StaticManager> {
  private final Provider<DeviceContainer> deviceContainerProvider;

  private final Provider<StaticFileWriter> staticFileWriterProvider;

  public StaticManager_Factory(Provider<DeviceContainer> deviceContainerProvider,
      Provider<StaticFileWriter> staticFileWriterProvider) {
    this.deviceContainerProvider = deviceContainerProvider;
    this.staticFileWriterProvider = staticFileWriterProvider;
  }

  @Override
  public StaticManager get() {
    // Java evaluates the arguments left to right, so the device container provider runs before the
    // writer provider on each call, and each call builds a new manager.
    return newInstance(deviceContainerProvider.get(), staticFileWriterProvider.get());
  }

  public static StaticManager_Factory create(Provider<DeviceContainer> deviceContainerProvider,
      Provider<StaticFileWriter> staticFileWriterProvider) {
    return new StaticManager_Factory(deviceContainerProvider, staticFileWriterProvider);
  }

  public static StaticManager newInstance(DeviceContainer deviceContainer,
      StaticFileWriter staticFileWriter) {
    return new StaticManager(deviceContainer, staticFileWriter);
  }
}
