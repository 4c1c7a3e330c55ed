/*
 * Supplies KeyModule's view-model key to Dagger as a Factory<String>. create() returns one shared
 * instance from a holder class, which the JVM initializes only on first use. provide() rejects a
 * null value coming from the module method.
 */
package com.dorreza.pigostatic.ui.projections.current_projection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentProjectionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrentProjectionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CurrentProjectionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CurrentProjectionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentProjectionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
