/*
 * Builds ProjectSettingsIconVM objects, which take no constructor arguments. create always returns
 * the single shared factory from InstanceHolder, but every get still constructs a new view model
 * through newInstance.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon;

import dagger.internal.Factory;

public final class ProjectSettingsIconVM_Factory implements Factory<ProjectSettingsIconVM> {
  @Override
  public ProjectSettingsIconVM get() {
    return newInstance();
  }

  public static ProjectSettingsIconVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectSettingsIconVM newInstance() {
    return new ProjectSettingsIconVM();
  }

  private static final class InstanceHolder {
    private static final ProjectSettingsIconVM_Factory INSTANCE = new ProjectSettingsIconVM_Factory();
  }
}
