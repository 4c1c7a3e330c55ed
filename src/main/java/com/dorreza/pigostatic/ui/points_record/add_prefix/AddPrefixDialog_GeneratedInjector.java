/*
 * Declares the single method through which dependencies are injected into an AddPrefixDialog.
 */
package com.dorreza.pigostatic.ui.points_record.add_prefix;

public interface AddPrefixDialog_GeneratedInjector {
  void injectAddPrefixDialog(AddPrefixDialog addPrefixDialog);
}
