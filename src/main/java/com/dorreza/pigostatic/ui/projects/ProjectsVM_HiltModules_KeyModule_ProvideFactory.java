/*
 * Supplies the ProjectsVM key string to the DI graph, reusing one shared factory instance.
 */
package com.dorreza.pigostatic.ui.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null,
    // which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(ProjectsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
