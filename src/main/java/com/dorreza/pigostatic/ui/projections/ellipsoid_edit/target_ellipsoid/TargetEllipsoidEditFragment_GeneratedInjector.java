/*
 * Declares how Hilt injects dependencies into a TargetEllipsoidEditFragment instance.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.target_ellipsoid;

public interface TargetEllipsoidEditFragment_GeneratedInjector {
  void injectTargetEllipsoidEditFragment(TargetEllipsoidEditFragment targetEllipsoidEditFragment);
}
