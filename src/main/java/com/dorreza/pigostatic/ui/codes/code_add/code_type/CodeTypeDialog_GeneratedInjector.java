/*
 * Declares the hook the dependency graph calls to inject a CodeTypeDialog's members.
 */
package com.dorreza.pigostatic.ui.codes.code_add.code_type;

public interface CodeTypeDialog_GeneratedInjector {
  void injectCodeTypeDialog(CodeTypeDialog codeTypeDialog);
}
