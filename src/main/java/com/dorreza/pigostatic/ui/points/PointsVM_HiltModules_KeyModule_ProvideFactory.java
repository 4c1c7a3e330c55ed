/*
 * Supplies the PointsVM key string through one lazily created shared factory. Both get and provide
 * call KeyModule.provide and reject a null via checkNotNullFromProvides.
 */
package com.dorreza.pigostatic.ui.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first loads this holder, and JVM class initialization makes that
   * happen once.
   */
  private static final class InstanceHolder {
    private static final PointsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
