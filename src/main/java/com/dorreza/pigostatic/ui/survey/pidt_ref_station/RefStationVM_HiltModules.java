/*
 * Registers RefStationVM with Hilt's view model lookup. BindsModule binds the instance into a
 * ViewModel map under its class name string, and KeyModule contributes that same string to the key
 * set.
 */
package com.dorreza.pigostatic.ui.survey.pidt_ref_station;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefStationVM_HiltModules {
  private RefStationVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.survey.pidt_ref_station.RefStationVM")
    public abstract ViewModel binds(RefStationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds character for character, or the map and
      // the key set disagree.
      return "com.dorreza.pigostatic.ui.survey.pidt_ref_station.RefStationVM";
    }
  }
}
