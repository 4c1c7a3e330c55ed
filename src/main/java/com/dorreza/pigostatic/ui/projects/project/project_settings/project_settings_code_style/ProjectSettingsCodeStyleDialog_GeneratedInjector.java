/*
 * Declares the single method through which a ProjectSettingsCodeStyleDialog instance receives its
 * injected dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style;

public interface ProjectSettingsCodeStyleDialog_GeneratedInjector {
  void injectProjectSettingsCodeStyleDialog(
      ProjectSettingsCodeStyleDialog projectSettingsCodeStyleDialog);
}
