/*
 * Declares one method that receives a ProjectSettingsRecordTimeDialog so its injected members can
 * be filled.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_record_time;

public interface ProjectSettingsRecordTimeDialog_GeneratedInjector {
  void injectProjectSettingsRecordTimeDialog(
      ProjectSettingsRecordTimeDialog projectSettingsRecordTimeDialog);
}
