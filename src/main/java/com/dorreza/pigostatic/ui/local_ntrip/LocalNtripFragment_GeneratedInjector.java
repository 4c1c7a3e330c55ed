/*
 * Declares the one method through which a LocalNtripFragment receives its injected dependencies.
 */
package com.dorreza.pigostatic.ui.local_ntrip;

public interface LocalNtripFragment_GeneratedInjector {
  void injectLocalNtripFragment(LocalNtripFragment localNtripFragment);
}
