/*
 * Declares the single method that injects dependencies into a TilesFragment.
 */
package com.dorreza.pigostatic.ui.tiles;

public interface TilesFragment_GeneratedInjector {
  void injectTilesFragment(TilesFragment tilesFragment);
}
