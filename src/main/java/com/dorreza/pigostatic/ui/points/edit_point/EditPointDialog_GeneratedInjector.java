/*
 * Declares the one method that fills the injected members of an existing EditPointDialog instance.
 */
package com.dorreza.pigostatic.ui.points.edit_point;

public interface EditPointDialog_GeneratedInjector {
  void injectEditPointDialog(EditPointDialog editPointDialog);
}
