/*
 * Exposes UpdateVM's KeyModule.provide() as a Dagger Factory of String, shared through one lazily
 * created instance.
 */
package com.dorreza.pigostatic.ui.about.updates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UpdateVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is initialized on the first create() call, giving a lazy and thread-safe
   * singleton.
   */
  private static final class InstanceHolder {
    private static final UpdateVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateVM_HiltModules_KeyModule_ProvideFactory();
  }
}
