/*
 * Registers DesheScannerVM with Hilt's view-model lookup. BindsModule puts the class into the map
 * of ViewModel bindings under its fully qualified name, and KeyModule adds the same name to the
 * key set. The two strings must stay in step with each other and with the class.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DesheScannerVM_HiltModules {
  private DesheScannerVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.deshepigo.scanner.DesheScannerVM")
    public abstract ViewModel binds(DesheScannerVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.deshepigo.scanner.DesheScannerVM";
    }
  }
}
