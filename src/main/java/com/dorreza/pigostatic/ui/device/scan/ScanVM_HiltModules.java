/*
 * Registers ScanVM with Hilt through two Dagger modules: BindsModule puts it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.dorreza.pigostatic.ui.device.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanVM_HiltModules {
  private ScanVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.device.scan.ScanVM")
    public abstract ViewModel binds(ScanVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, so the set and the map name the same class.
      return "com.dorreza.pigostatic.ui.device.scan.ScanVM";
    }
  }
}
