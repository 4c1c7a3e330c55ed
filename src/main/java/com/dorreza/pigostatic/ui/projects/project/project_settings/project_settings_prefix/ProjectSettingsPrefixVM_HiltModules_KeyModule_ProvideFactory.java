/*
 * Lets Dagger obtain the prefix view model's key string: create returns the one shared instance,
 * and get and provide return KeyModule.provide after a not-null check.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSettingsPrefixVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectSettingsPrefixVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectSettingsPrefixVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE here delays building it until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ProjectSettingsPrefixVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectSettingsPrefixVM_HiltModules_KeyModule_ProvideFactory();
  }
}
