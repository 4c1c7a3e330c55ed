/*
 * Declares the single method through which a ProjectSettingsNameDialog instance receives its
 * injected dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_name;

public interface ProjectSettingsNameDialog_GeneratedInjector {
  void injectProjectSettingsNameDialog(ProjectSettingsNameDialog projectSettingsNameDialog);
}
