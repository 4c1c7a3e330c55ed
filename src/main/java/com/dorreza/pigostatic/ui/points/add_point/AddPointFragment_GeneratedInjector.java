/*
 * Declares one hook that fills the injected members of an AddPointFragment.
 */
package com.dorreza.pigostatic.ui.points.add_point;

public interface AddPointFragment_GeneratedInjector {
  void injectAddPointFragment(AddPointFragment fragment);
}
