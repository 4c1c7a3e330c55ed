/*
 * Supplies the PointInfoVM key string as a Dagger Factory. Both get() and the static provide()
 * delegate to KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package com.dorreza.pigostatic.ui.points.point_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointInfoVM_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class creates the one shared, stateless instance lazily, the first time create()
   * is called.
   */
  private static final class InstanceHolder {
    private static final PointInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
