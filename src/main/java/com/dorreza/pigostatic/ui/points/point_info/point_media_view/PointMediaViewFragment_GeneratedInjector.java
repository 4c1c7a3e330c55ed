/*
 * Declares the one method that fills the injected members of an existing PointMediaViewFragment
 * instance.
 */
package com.dorreza.pigostatic.ui.points.point_info.point_media_view;

public interface PointMediaViewFragment_GeneratedInjector {
  void injectPointMediaViewFragment(PointMediaViewFragment pointMediaViewFragment);
}
