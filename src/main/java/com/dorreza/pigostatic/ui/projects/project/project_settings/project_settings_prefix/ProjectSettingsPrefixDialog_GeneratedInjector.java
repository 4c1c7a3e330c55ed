/*
 * Declares one method that receives a ProjectSettingsPrefixDialog so its injected members can be
 * filled.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix;

public interface ProjectSettingsPrefixDialog_GeneratedInjector {
  void injectProjectSettingsPrefixDialog(ProjectSettingsPrefixDialog projectSettingsPrefixDialog);
}
