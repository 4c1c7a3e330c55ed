/*
 * Declares the single method through which an NtripSettingsFragment is handed its injected
 * dependencies.
 */
package com.dorreza.pigostatic.ui.ntrip.ntrip_settings;

public interface NtripSettingsFragment_GeneratedInjector {
  void injectNtripSettingsFragment(NtripSettingsFragment ntripSettingsFragment);
}
