/*
 * Declares the hook the dependency graph calls to inject a CodeHeightOffsetDialog's members.
 */
package com.dorreza.pigostatic.ui.codes.code_height_offset;

public interface CodeHeightOffsetDialog_GeneratedInjector {
  void injectCodeHeightOffsetDialog(CodeHeightOffsetDialog codeHeightOffsetDialog);
}
