/*
 * Declares the hook through which Hilt injects dependencies into ScanFragment.
 */
package com.dorreza.pigostatic.ui.device.scan;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
