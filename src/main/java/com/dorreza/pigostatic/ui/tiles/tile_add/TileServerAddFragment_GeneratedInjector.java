package com.dorreza.pigostatic.ui.tiles.tile_add;

/**
 * Entry point through which the fragment component fills the injected fields of
 * TileServerAddFragment.
 */
public interface TileServerAddFragment_GeneratedInjector {
  void injectTileServerAddFragment(TileServerAddFragment tileServerAddFragment);
}
