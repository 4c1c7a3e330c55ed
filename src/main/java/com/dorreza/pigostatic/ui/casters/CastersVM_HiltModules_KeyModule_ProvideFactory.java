/*
 * Gives Dagger the CastersVM key string. get() and the static provide() both return
 * KeyModule.provide() after Preconditions confirms it is not null.
 */
package com.dorreza.pigostatic.ui.casters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CastersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CastersVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created once, on the first call to create(), by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final CastersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CastersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
