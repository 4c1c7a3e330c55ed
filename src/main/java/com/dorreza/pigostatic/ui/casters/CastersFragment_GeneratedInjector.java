package com.dorreza.pigostatic.ui.casters;

/**
 * Fragment injector for the Hilt component.
 */
public interface CastersFragment_GeneratedInjector {
  /**
   * Hilt calls this to populate the fragment's injected members.
   */
  void injectCastersFragment(CastersFragment castersFragment);
}
