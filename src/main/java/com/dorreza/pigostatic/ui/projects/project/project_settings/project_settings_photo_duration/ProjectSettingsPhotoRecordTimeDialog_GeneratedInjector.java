/*
 * Declares one method that receives a ProjectSettingsPhotoRecordTimeDialog so its injected members
 * can be filled.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_photo_duration;

public interface ProjectSettingsPhotoRecordTimeDialog_GeneratedInjector {
  void injectProjectSettingsPhotoRecordTimeDialog(
      ProjectSettingsPhotoRecordTimeDialog projectSettingsPhotoRecordTimeDialog);
}
