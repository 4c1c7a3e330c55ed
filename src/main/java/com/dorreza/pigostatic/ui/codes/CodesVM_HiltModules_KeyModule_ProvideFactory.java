/*
 * Provides CodesVM's key-set string to Dagger through a single shared factory. Both get and the
 * static provide return KeyModule's string once it passes a null check.
 */
package com.dorreza.pigostatic.ui.codes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method throws here, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(CodesVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building INSTANCE until create first reads it, relying on the JVM's class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CodesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
