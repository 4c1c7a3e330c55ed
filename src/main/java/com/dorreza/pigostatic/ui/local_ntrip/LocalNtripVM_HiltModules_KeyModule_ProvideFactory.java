/*
 * Wraps KeyModule.provide as a Dagger Factory of String, with create handing out one shared
 * instance.
 */
package com.dorreza.pigostatic.ui.local_ntrip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalNtripVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocalNtripVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because a @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(LocalNtripVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    private static final LocalNtripVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalNtripVM_HiltModules_KeyModule_ProvideFactory();
  }
}
