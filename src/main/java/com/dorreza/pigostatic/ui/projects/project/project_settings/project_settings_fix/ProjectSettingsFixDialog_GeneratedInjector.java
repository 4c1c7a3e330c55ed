/*
 * Declares the single method through which a ProjectSettingsFixDialog instance receives its
 * injected dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix;

public interface ProjectSettingsFixDialog_GeneratedInjector {
  void injectProjectSettingsFixDialog(ProjectSettingsFixDialog projectSettingsFixDialog);
}
