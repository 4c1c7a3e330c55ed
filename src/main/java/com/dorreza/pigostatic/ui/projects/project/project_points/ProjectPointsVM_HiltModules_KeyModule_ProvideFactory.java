/*
 * Supplies the ProjectPointsVM key string to Dagger by delegating to KeyModule.provide. The result
 * passes through checkNotNullFromProvides, which rejects a null value. create always returns one
 * shared instance, held in a nested class.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectPointsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectPointsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectPointsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first access, so the single instance is created lazily
     * and without explicit locking.
     */
    private static final ProjectPointsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectPointsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
