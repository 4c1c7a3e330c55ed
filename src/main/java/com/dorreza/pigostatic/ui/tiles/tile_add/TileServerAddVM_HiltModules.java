/*
 * Adds TileServerAddVM to Hilt's view-model factory in two parts: a map binding from its name to
 * the view model, and an entry naming it in the key set. The outer class only holds the two
 * modules; its private constructor, like those of both modules, keeps it from being instantiated.
 */
package com.dorreza.pigostatic.ui.tiles.tile_add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TileServerAddVM_HiltModules {
  private TileServerAddVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is TileServerAddVM's fully qualified name, the same string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.tiles.tile_add.TileServerAddVM")
    public abstract ViewModel binds(TileServerAddVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.tiles.tile_add.TileServerAddVM";
    }
  }
}
