package com.dorreza.pigostatic.ui.settings;

/**
 * Hilt entry point that injects {@link SettingsFragment}.
 */
public interface SettingsFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from whichever component implements this interface.
   */
  void injectSettingsFragment(SettingsFragment fragment);
}
