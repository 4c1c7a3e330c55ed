/*
 * Declares how the Hilt component injects dependencies into a RefStationDialog.
 */
package com.dorreza.pigostatic.ui.survey.pidt_ref_station;

public interface RefStationDialog_GeneratedInjector {
  void injectRefStationDialog(RefStationDialog refStationDialog);
}
