package com.dorreza.pigostatic.ui.radio.receive;

/**
 * Hilt entry point that injects {@link ReceiveFragment}.
 */
public interface ReceiveFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from whichever component implements this interface.
   */
  void injectReceiveFragment(ReceiveFragment fragment);
}
