/*
 * Declares the one method that fills the injected members of an existing PointInfoDialog instance.
 */
package com.dorreza.pigostatic.ui.points.point_info;

public interface PointInfoDialog_GeneratedInjector {
  void injectPointInfoDialog(PointInfoDialog pointInfoDialog);
}
