/*
 * Wraps KeyModule's ViewModel key string as a Factory; get and the static provide return the same
 * name, and one lazily built instance is shared by all callers.
 */
package com.dorreza.pigostatic.ui.projections.projection_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectionEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectionEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(ProjectionEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectionEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectionEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}
