package com.dorreza.pigostatic.ui.auth.sign_in;

/**
 * Fragment injector for the Hilt component.
 */
public interface AuthFragment_GeneratedInjector {
  /**
   * Hilt calls this to populate the fragment's injected members.
   */
  void injectAuthFragment(AuthFragment authFragment);
}
