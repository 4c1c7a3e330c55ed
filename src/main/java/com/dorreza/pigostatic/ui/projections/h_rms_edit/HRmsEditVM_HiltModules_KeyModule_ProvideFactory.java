/*
 * Wraps KeyModule's ViewModel key string as a Factory; get and the static provide return the same
 * name, and one lazily built instance is shared.
 */
package com.dorreza.pigostatic.ui.projections.h_rms_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HRmsEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HRmsEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(HRmsEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HRmsEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HRmsEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}
