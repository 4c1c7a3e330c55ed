/*
 * Dagger factory for the TransmitRadioVM key string. create() returns one shared instance, and
 * get() forwards to the static provide(), which reads the string from KeyModule.
 */
package com.dorreza.pigostatic.ui.radio.transmit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransmitRadioVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransmitRadioVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null, instead of passing a null
    // key on.
    return Preconditions.checkNotNullFromProvides(TransmitRadioVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransmitRadioVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransmitRadioVM_HiltModules_KeyModule_ProvideFactory();
  }
}
