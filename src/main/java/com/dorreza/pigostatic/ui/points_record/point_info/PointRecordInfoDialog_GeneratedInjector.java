/*
 * Hook the generated component uses to inject dependencies into PointRecordInfoDialog.
 */
package com.dorreza.pigostatic.ui.points_record.point_info;

public interface PointRecordInfoDialog_GeneratedInjector {
  void injectPointRecordInfoDialog(PointRecordInfoDialog pointRecordInfoDialog);
}
