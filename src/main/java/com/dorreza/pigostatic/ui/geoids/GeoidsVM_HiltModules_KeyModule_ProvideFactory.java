/*
 * Supplies the GeoidsVM key string to Dagger by delegating to KeyModule.provide and checking that
 * the result is not null. The factory holds no state, so create always returns one shared
 * instance, built when the holder class first loads.
 */
package com.dorreza.pigostatic.ui.geoids;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeoidsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeoidsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeoidsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeoidsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoidsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
