/*
 * Declares one method that injects dependencies into a given ProjectionSelectFragment.
 */
package com.dorreza.pigostatic.ui.projections.projection_select;

public interface ProjectionSelectFragment_GeneratedInjector {
  void injectProjectionSelectFragment(ProjectionSelectFragment projectionSelectFragment);
}
