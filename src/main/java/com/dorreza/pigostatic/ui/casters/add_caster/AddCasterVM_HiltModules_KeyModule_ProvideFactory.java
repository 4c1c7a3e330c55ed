/*
 * Supplies the AddCasterVM key string to Dagger through one shared instance. get() calls
 * provide(), which null-checks KeyModule.provide() with Preconditions.
 */
package com.dorreza.pigostatic.ui.casters.add_caster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCasterVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCasterVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddCasterVM_HiltModules.KeyModule.provide());
  }

  /**
   * The single INSTANCE is built lazily when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AddCasterVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCasterVM_HiltModules_KeyModule_ProvideFactory();
  }
}
