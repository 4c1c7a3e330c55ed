/*
 * Exposes the EllipsoidEditVM key from KeyModule as a Factory<String> for Dagger. A holder class
 * lazily creates the single instance that create() returns. provide() fails on a null key instead
 * of passing it on.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EllipsoidEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EllipsoidEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EllipsoidEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EllipsoidEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EllipsoidEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}
