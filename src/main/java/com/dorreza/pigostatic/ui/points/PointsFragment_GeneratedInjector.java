/*
 * Declares one hook that fills the injected members of a PointsFragment.
 */
package com.dorreza.pigostatic.ui.points;

public interface PointsFragment_GeneratedInjector {
  void injectPointsFragment(PointsFragment fragment);
}
