/*
 * Wraps KeyModule's ViewModel key string as a Factory; get and the static provide return the same
 * name, and one lazily built instance is shared by all callers.
 */
package com.dorreza.pigostatic.ui.projections.projection_scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectionScanVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectionScanVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(ProjectionScanVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectionScanVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectionScanVM_HiltModules_KeyModule_ProvideFactory();
  }
}
