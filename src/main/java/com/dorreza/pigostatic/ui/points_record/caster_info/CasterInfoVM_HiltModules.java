/*
 * Registers CasterInfoVM with Hilt's view model lookup. BindsModule adds it to the ViewModel
 * binding map under its class name, and KeyModule contributes that same name to the key set.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CasterInfoVM_HiltModules {
  private CasterInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points_record.caster_info.CasterInfoVM")
    public abstract ViewModel binds(CasterInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, otherwise the key set and the binding map
      // disagree and the lookup fails.
      return "com.dorreza.pigostatic.ui.points_record.caster_info.CasterInfoVM";
    }
  }
}
