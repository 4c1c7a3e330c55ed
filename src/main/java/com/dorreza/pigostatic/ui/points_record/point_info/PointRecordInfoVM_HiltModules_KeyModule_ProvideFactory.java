/*
 * Stateless factory that supplies the PointRecordInfoVM key string taken from KeyModule. One
 * shared instance is created lazily through the holder class, and provide() runs the module's
 * result through Dagger's non-null check.
 */
package com.dorreza.pigostatic.ui.points_record.point_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointRecordInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointRecordInfoVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final PointRecordInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointRecordInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
