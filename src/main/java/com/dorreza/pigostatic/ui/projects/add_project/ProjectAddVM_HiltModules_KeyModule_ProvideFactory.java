/*
 * Supplies the ProjectAddVM key string to the DI graph, reusing one shared factory instance.
 */
package com.dorreza.pigostatic.ui.projects.add_project;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectAddVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectAddVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null, so
    // a null cannot enter the key set.
    return Preconditions.checkNotNullFromProvides(ProjectAddVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectAddVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectAddVM_HiltModules_KeyModule_ProvideFactory();
  }
}
