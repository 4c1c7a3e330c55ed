/*
 * Declares the hook through which Hilt injects dependencies into DeviceFragment.
 */
package com.dorreza.pigostatic.ui.device;

public interface DeviceFragment_GeneratedInjector {
  void injectDeviceFragment(DeviceFragment deviceFragment);
}
