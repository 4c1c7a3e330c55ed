/*
 * Declares the hook the dependency graph calls to inject a CodeEditDialog's members.
 */
package com.dorreza.pigostatic.ui.codes.code_edit;

public interface CodeEditDialog_GeneratedInjector {
  void injectCodeEditDialog(CodeEditDialog codeEditDialog);
}
