/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so get and the static provide both
 * return the offset view model key. checkNotNullFromProvides throws on a null result. create
 * always returns the one instance held by InstanceHolder.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSettingsOffsetVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSettingsOffsetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectSettingsOffsetVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectSettingsOffsetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSettingsOffsetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
