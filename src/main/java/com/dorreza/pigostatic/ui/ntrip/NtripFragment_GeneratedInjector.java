/*
 * Declares the single method through which an NtripFragment is handed its injected dependencies.
 */
package com.dorreza.pigostatic.ui.ntrip;

public interface NtripFragment_GeneratedInjector {
  void injectNtripFragment(NtripFragment ntripFragment);
}
