/*
 * Exposes CasterSelectVM's key-set string to Dagger through one shared, lazily created factory.
 * Calling get or the static provide yields KeyModule's string after a null check.
 */
package com.dorreza.pigostatic.ui.casters.select_caster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CasterSelectVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CasterSelectVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws on a null result, so a missing key fails here
    // instead of later.
    return Preconditions.checkNotNullFromProvides(CasterSelectVM_HiltModules.KeyModule.provide());
  }

  /**
   * Because this nested class is loaded only on first access, INSTANCE is built on the first
   * create call and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final CasterSelectVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CasterSelectVM_HiltModules_KeyModule_ProvideFactory();
  }
}
