/*
 * Hook the generated component uses to inject dependencies into PointRecordListFragment.
 */
package com.dorreza.pigostatic.ui.points_record.point_record_list;

public interface PointRecordListFragment_GeneratedInjector {
  void injectPointRecordListFragment(PointRecordListFragment pointRecordListFragment);
}
