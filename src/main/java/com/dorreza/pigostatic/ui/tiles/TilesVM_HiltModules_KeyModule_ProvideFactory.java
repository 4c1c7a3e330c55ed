/*
 * Exposes KeyModule's TilesVM class-name string as a Dagger Factory. A single stateless instance
 * of this factory is held in a nested holder class.
 */
package com.dorreza.pigostatic.ui.tiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the TilesVM key.
 */
public final class TilesVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call. The holder class is initialized on first use.
   */
  public static TilesVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null rather than passing null on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TilesVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TilesVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TilesVM_HiltModules_KeyModule_ProvideFactory();
  }
}
