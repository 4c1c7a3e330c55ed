/*
 * Provides the ProjectSettingsVM key string to Dagger by delegating to KeyModule.provide.
 * checkNotNullFromProvides rejects a null result. create always hands back one shared instance,
 * which a nested holder class creates lazily when it is first accessed.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectSettingsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectSettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
