/*
 * Supplies the VRmsEditVM key string to the DI graph, reusing one shared factory instance.
 */
package com.dorreza.pigostatic.ui.projections.v_rms_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VRmsEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VRmsEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() yields null,
    // which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(VRmsEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VRmsEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VRmsEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}
