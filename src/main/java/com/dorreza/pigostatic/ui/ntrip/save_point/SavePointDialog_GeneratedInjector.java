/*
 * Declares one hook that fills the injected members of a SavePointDialog.
 */
package com.dorreza.pigostatic.ui.ntrip.save_point;

public interface SavePointDialog_GeneratedInjector {
  void injectSavePointDialog(SavePointDialog fragment);
}
