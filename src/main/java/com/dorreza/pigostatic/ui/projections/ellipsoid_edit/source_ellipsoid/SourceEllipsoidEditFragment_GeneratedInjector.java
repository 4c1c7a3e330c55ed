/*
 * Declares how Hilt injects dependencies into a SourceEllipsoidEditFragment instance.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit.source_ellipsoid;

public interface SourceEllipsoidEditFragment_GeneratedInjector {
  void injectSourceEllipsoidEditFragment(SourceEllipsoidEditFragment sourceEllipsoidEditFragment);
}
