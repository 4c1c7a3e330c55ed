/*
 * Declares the single method through which a ProjectSettingsOffsetDialog instance receives its
 * injected dependencies from the component.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset;

public interface ProjectSettingsOffsetDialog_GeneratedInjector {
  void injectProjectSettingsOffsetDialog(ProjectSettingsOffsetDialog projectSettingsOffsetDialog);
}
