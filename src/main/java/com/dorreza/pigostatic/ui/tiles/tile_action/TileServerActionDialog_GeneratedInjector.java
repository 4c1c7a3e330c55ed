package com.dorreza.pigostatic.ui.tiles.tile_action;

/**
 * Entry point through which the fragment component fills the injected fields of
 * TileServerActionDialog.
 */
public interface TileServerActionDialog_GeneratedInjector {
  void injectTileServerActionDialog(TileServerActionDialog tileServerActionDialog);
}
