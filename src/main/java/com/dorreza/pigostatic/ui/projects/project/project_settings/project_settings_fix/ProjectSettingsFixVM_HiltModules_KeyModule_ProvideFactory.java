/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so get and the static provide both
 * return the fix view model key. checkNotNullFromProvides throws on a null result. create always
 * returns the one instance held by InstanceHolder.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSettingsFixVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSettingsFixVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectSettingsFixVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectSettingsFixVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSettingsFixVM_HiltModules_KeyModule_ProvideFactory();
  }
}
