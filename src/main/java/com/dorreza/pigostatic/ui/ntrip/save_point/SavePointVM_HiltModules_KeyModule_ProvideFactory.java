/*
 * Supplies the SavePointVM key string through one shared factory instance. Both get and provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.dorreza.pigostatic.ui.ntrip.save_point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SavePointVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavePointVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SavePointVM_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating INSTANCE until create first touches this holder, relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SavePointVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavePointVM_HiltModules_KeyModule_ProvideFactory();
  }
}
