/*
 * Declares the single method through which a MockSettingsFragment is handed its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.mock.mock_settings;

public interface MockSettingsFragment_GeneratedInjector {
  void injectMockSettingsFragment(MockSettingsFragment mockSettingsFragment);
}
