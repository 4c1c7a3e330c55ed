/*
 * Declares the single method through which a ProjectSettingsIconDialog instance receives its
 * injected dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon;

public interface ProjectSettingsIconDialog_GeneratedInjector {
  void injectProjectSettingsIconDialog(ProjectSettingsIconDialog projectSettingsIconDialog);
}
