/*
 * Declares the one method through which a MainFragment receives its injected dependencies.
 */
package com.dorreza.pigostatic.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
