/*
 * Hands the GeoidEditVM key from KeyModule to Dagger as a Factory<String>. A lazily initialized
 * holder class supplies the one instance that create() returns. provide() fails on a null key.
 */
package com.dorreza.pigostatic.ui.projections.geoid_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeoidEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeoidEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeoidEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeoidEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoidEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}
