/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so get and the static provide both
 * return the icon view model key. checkNotNullFromProvides throws on a null result. create always
 * returns the one instance held by InstanceHolder.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_icon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSettingsIconVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSettingsIconVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectSettingsIconVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectSettingsIconVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSettingsIconVM_HiltModules_KeyModule_ProvideFactory();
  }
}
