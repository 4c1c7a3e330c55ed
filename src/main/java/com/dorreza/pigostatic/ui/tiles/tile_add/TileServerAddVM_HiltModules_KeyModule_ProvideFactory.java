package com.dorreza.pigostatic.ui.tiles.tile_add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TileServerAddVM's key to the set of Hilt view-model keys. Stateless, so create() returns
 * one shared instance.
 */
public final class TileServerAddVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TileServerAddVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TileServerAddVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TileServerAddVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TileServerAddVM_HiltModules_KeyModule_ProvideFactory();
  }
}
