/*
 * Supplies the AddPointsVM key string through one shared factory instance. Both get and provide
 * forward to KeyModule.provide, and checkNotNullFromProvides rejects a null.
 */
package com.dorreza.pigostatic.ui.points.add_point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPointsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPointsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPointsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds INSTANCE so that it is created only when create first loads this class, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final AddPointsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPointsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
