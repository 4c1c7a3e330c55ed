/*
 * Declares the one callback an injection component implements to hand a CodesFragment its
 * dependencies.
 */
package com.dorreza.pigostatic.ui.codes;

public interface CodesFragment_GeneratedInjector {
  void injectCodesFragment(CodesFragment codesFragment);
}
