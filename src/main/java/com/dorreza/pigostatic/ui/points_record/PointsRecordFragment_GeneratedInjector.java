/*
 * Declares the single method through which dependencies are injected into a PointsRecordFragment.
 */
package com.dorreza.pigostatic.ui.points_record;

public interface PointsRecordFragment_GeneratedInjector {
  void injectPointsRecordFragment(PointsRecordFragment pointsRecordFragment);
}
