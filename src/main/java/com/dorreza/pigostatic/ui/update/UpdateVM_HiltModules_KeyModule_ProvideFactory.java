package com.dorreza.pigostatic.ui.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateVM's key to the set of Hilt view-model keys. Stateless, so create() returns one
 * shared instance.
 */
public final class UpdateVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateVM_HiltModules_KeyModule_ProvideFactory();
  }
}
