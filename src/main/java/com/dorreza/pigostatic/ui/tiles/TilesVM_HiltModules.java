/*
 * Registers TilesVM with Hilt's view-model lookup through two Dagger modules. BindsModule puts the
 * view model into a map keyed by its class name, and KeyModule adds that name to a key set.
 */
package com.dorreza.pigostatic.ui.tiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TilesVM_HiltModules {
  private TilesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns when the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.tiles.TilesVM")
    public abstract ViewModel binds(TilesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class-name string to the Hilt key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.tiles.TilesVM";
    }
  }
}
