/*
 * Hands the PointsRecordVM key string from KeyModule to Dagger through one shared factory, which
 * the holder class creates lazily the first time create is called.
 */
package com.dorreza.pigostatic.ui.points_record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsRecordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsRecordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method ever returns null, instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(PointsRecordVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsRecordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsRecordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
