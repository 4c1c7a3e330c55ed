/*
 * Exposes KeyModule.provide() as a Dagger Factory of String and shares a single factory instance
 * through a holder class.
 */
package com.dorreza.pigostatic.ui.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(AboutVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, which gives a lazy and thread-safe
   * singleton.
   */
  private static final class InstanceHolder {
    private static final AboutVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutVM_HiltModules_KeyModule_ProvideFactory();
  }
}
