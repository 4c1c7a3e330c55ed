/*
 * Declares one method that injects dependencies into a given ProjectionEditFragment.
 */
package com.dorreza.pigostatic.ui.projections.projection_edit;

public interface ProjectionEditFragment_GeneratedInjector {
  void injectProjectionEditFragment(ProjectionEditFragment projectionEditFragment);
}
