/*
 * Declares one method that injects dependencies into a given ProjectionScanFragment.
 */
package com.dorreza.pigostatic.ui.projections.projection_scan;

public interface ProjectionScanFragment_GeneratedInjector {
  void injectProjectionScanFragment(ProjectionScanFragment projectionScanFragment);
}
