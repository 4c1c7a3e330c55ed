/*
 * Declares the one callback an injection component implements to hand a CodeAddFragment its
 * dependencies.
 */
package com.dorreza.pigostatic.ui.codes.code_add;

public interface CodeAddFragment_GeneratedInjector {
  void injectCodeAddFragment(CodeAddFragment codeAddFragment);
}
