/*
 * Declares how the Hilt component injects dependencies into a HeightOffsetDialog.
 */
package com.dorreza.pigostatic.ui.settings.height_offset;

public interface HeightOffsetDialog_GeneratedInjector {
  void injectHeightOffsetDialog(HeightOffsetDialog heightOffsetDialog);
}
