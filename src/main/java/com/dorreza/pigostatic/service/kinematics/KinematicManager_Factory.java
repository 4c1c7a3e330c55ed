/*
 * Constructs a KinematicManager from a DeviceContainer and a KinematicsFileWriter, both pulled
 * from providers when get() runs. The writer type is itself built by KinematicsFileWriter_Factory
 * from the Application.
 */
package com.dorreza.pigostatic.service.kinematics;

import com.dorreza.pigostatic.service.device.DeviceContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KinematicManager_Factory implements Factory<KinematicManager> {
  private final Provider<DeviceContainer> deviceContainerProvider;

  private final Provider<KinematicsFileWriter> kinematicFileWriterProvider;

  public KinematicManager_Factory(Provider<DeviceContainer> deviceContainerProvider,
      Provider<KinematicsFileWriter> kinematicFileWriterProvider) {
    this.deviceContainerProvider = deviceContainerProvider;
    this.kinematicFileWriterProvider = kinematicFileWriterProvider;
  }

  @Override
  public KinematicManager get() {
    // The providers are read in constructor-parameter order and a new KinematicManager is made per
    // call. Each manager gets whatever objects those providers return at that moment.
    return newInstance(deviceContainerProvider.get(), kinematicFileWriterProvider.get());
  }

  public static KinematicManager_Factory create(Provider<DeviceContainer> deviceContainerProvider,
      Provider<KinematicsFileWriter> kinematicFileWriterProvider) {
    return new KinematicManager_Factory(deviceContainerProvider, kinematicFileWriterProvider);
  }

  public static KinematicManager newInstance(DeviceContainer deviceContainer,
      KinematicsFileWriter kinematicFileWriter) {
    return new KinematicManager(deviceContainer, kinematicFileWriter);
  }
}
