/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so get and the static provide both return
 * the view model key. checkNotNullFromProvides throws if that key is null. create hands out one
 * shared instance that InstanceHolder builds when the holder class is first used.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_code_style;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSettingsCodeStyleVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSettingsCodeStyleVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectSettingsCodeStyleVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectSettingsCodeStyleVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSettingsCodeStyleVM_HiltModules_KeyModule_ProvideFactory();
  }
}
