/*
 * Serves KeyModule's ProjectVM key as a Factory; get delegates to provide, which throws if the
 * module returns null.
 */
package com.dorreza.pigostatic.ui.projects.project;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectVM_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built when create first loads this holder, then reused for every later
   * call.
   */
  private static final class InstanceHolder {
    private static final ProjectVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectVM_HiltModules_KeyModule_ProvideFactory();
  }
}
