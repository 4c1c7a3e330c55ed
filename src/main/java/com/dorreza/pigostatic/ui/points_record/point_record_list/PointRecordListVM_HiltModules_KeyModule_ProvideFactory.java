/*
 * Stateless factory that supplies the PointRecordListVM key string from KeyModule. One shared
 * instance is created lazily via the holder class, and provide() passes the module's return
 * through Dagger's non-null check.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointRecordListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointRecordListVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final PointRecordListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointRecordListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
