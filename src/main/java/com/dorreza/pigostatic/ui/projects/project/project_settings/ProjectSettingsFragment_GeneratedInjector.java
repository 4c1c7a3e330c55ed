/*
 * Declares one method that accepts a ProjectSettingsFragment so a Dagger component can inject its
 * dependencies.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings;

public interface ProjectSettingsFragment_GeneratedInjector {
  void injectProjectSettingsFragment(ProjectSettingsFragment projectSettingsFragment);
}
