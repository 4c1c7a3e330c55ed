package com.dorreza.pigostatic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MainVM's key to the set of Hilt view-model keys. Stateless, so create() returns one
 * shared instance.
 */
public final class MainVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainVM_HiltModules_KeyModule_ProvideFactory();
  }
}
