/*
 * Registers PointRecordListVM with Hilt's view-model lookup through two Dagger modules.
 * BindsModule maps the class's qualified name to the instance in the ViewModel map. KeyModule adds
 * the same name to the key set. The two strings have to match exactly so the set and the map refer
 * to the same entry.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointRecordListVM_HiltModules {
  /**
   * Never instantiated; only the nested modules carry bindings.
   */
  private PointRecordListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the bound instance comes straight from PointRecordListVM's
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points_record.point_record_list.PointRecordListVM")
    public abstract ViewModel binds(PointRecordListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.points_record.point_record_list.PointRecordListVM";
    }
  }
}
