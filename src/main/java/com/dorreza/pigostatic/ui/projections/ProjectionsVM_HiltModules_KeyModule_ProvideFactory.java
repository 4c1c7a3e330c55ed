/*
 * Stateless factory that supplies the ProjectionsVM key string from KeyModule. A single shared
 * instance is created lazily via the holder class, and provide() applies Dagger's non-null check
 * to the module's result.
 */
package com.dorreza.pigostatic.ui.projections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectionsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectionsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProjectionsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final ProjectionsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectionsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
