/*
 * Supplies the view model key string as a Dagger factory. create() hands out one shared instance,
 * and both get() and the static provide() read the string from KeyModule.
 */
package com.dorreza.pigostatic.ui.projects.project.projection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectProjectionVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectProjectionVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(ProjectProjectionVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that defers building the single instance until create() first runs, relying on
   * the JVM's thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final ProjectProjectionVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectProjectionVM_HiltModules_KeyModule_ProvideFactory();
  }
}
