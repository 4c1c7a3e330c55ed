/*
 * Declares one hook that fills the injected members of an AddPointDialog.
 */
package com.dorreza.pigostatic.ui.points.add_point;

public interface AddPointDialog_GeneratedInjector {
  void injectAddPointDialog(AddPointDialog fragment);
}
