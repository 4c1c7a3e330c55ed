/*
 * Declares the hook that fills the injected fields of a DeviceService.
 */
package com.dorreza.pigostatic.service.device;

public interface DeviceService_GeneratedInjector {
  void injectDeviceService(DeviceService deviceService);
}
