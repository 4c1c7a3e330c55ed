/*
 * Declares the hook the dependency graph calls to inject a DesheScannerFragment's members.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner;

public interface DesheScannerFragment_GeneratedInjector {
  void injectDesheScannerFragment(DesheScannerFragment desheScannerFragment);
}
