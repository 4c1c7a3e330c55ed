/*
 * Serves KeyModule's ProjectCodesAddVM key as a Factory; get delegates to provide, which throws if
 * the module returns null.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectCodesAddVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectCodesAddVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectCodesAddVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared instance, created the first time create loads this class and reused
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ProjectCodesAddVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectCodesAddVM_HiltModules_KeyModule_ProvideFactory();
  }
}
