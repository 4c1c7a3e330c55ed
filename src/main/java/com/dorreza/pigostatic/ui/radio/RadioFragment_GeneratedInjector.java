package com.dorreza.pigostatic.ui.radio;

/**
 * Hilt entry point that injects {@link RadioFragment}.
 */
public interface RadioFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from whichever component implements this interface.
   */
  void injectRadioFragment(RadioFragment fragment);
}
