package com.dorreza.pigostatic.ui.tiles.tile_action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TileServerActionVM's key to the set of Hilt view-model keys. Stateless, so create()
 * returns one shared instance.
 */
public final class TileServerActionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TileServerActionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TileServerActionVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TileServerActionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TileServerActionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
