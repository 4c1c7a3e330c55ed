/*
 * Declares the hook through which Hilt injects dependencies into FactoryResetFragment.
 */
package com.dorreza.pigostatic.ui.factory_reset;

public interface FactoryResetFragment_GeneratedInjector {
  void injectFactoryResetFragment(FactoryResetFragment factoryResetFragment);
}
