/*
 * Supplies the HeightOffsetVM key string to Dagger as a Factory. Both get and the static provide
 * delegate to KeyModule.provide and throw on a null result.
 */
package com.dorreza.pigostatic.ui.settings.height_offset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeightOffsetVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HeightOffsetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HeightOffsetVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create touches the holder class, and reused by every later
     * create call.
     */
    private static final HeightOffsetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeightOffsetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
