package com.dorreza.pigostatic.ui.radio.transmit;

/**
 * Hilt entry point that injects {@link TransmitRadioFragment}.
 */
public interface TransmitRadioFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from whichever component implements this interface.
   */
  void injectTransmitRadioFragment(TransmitRadioFragment fragment);
}
