/*
 * Registers PointRecordInfoVM with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map under the class's qualified name. KeyModule
 * adds that same name to the key set. The two strings have to stay identical so the set and the
 * map agree.
 */
package com.dorreza.pigostatic.ui.points_record.point_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointRecordInfoVM_HiltModules {
  /**
   * Never instantiated; only the nested modules carry bindings.
   */
  private PointRecordInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so no wrapper code runs; the instance comes from
     * PointRecordInfoVM's own injectable constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points_record.point_info.PointRecordInfoVM")
    public abstract ViewModel binds(PointRecordInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.points_record.point_info.PointRecordInfoVM";
    }
  }
}
