/*
 * Provides the EllipsoidsListVM key from KeyModule to Dagger as a Factory<String>. create()
 * returns a single instance held by a holder class that is initialized only on first use.
 * provide() rejects a null returned by the module method.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EllipsoidsListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EllipsoidsListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EllipsoidsListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EllipsoidsListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new EllipsoidsListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
