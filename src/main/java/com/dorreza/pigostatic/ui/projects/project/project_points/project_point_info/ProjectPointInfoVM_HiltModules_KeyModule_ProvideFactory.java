/*
 * Exposes the ProjectPointInfoVM key string as a Dagger factory. provide delegates to
 * KeyModule.provide, and checkNotNullFromProvides fails if the result is null. Every call to
 * create returns the same instance, which a nested holder class creates lazily on first use.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectPointInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectPointInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectPointInfoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectPointInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectPointInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
