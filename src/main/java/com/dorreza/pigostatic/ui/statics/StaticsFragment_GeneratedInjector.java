/*
 * Declares how the Hilt component injects dependencies into a StaticsFragment.
 */
package com.dorreza.pigostatic.ui.statics;

public interface StaticsFragment_GeneratedInjector {
  void injectStaticsFragment(StaticsFragment staticsFragment);
}
