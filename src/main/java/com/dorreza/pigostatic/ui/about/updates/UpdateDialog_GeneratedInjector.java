/*
 * Declares the member-injection entry point that Hilt uses for UpdateDialog.
 */
package com.dorreza.pigostatic.ui.about.updates;

public interface UpdateDialog_GeneratedInjector {
  void injectUpdateDialog(UpdateDialog updateDialog);
}
