/*
 * Exposes the ProcessImportVM key string as a Dagger Factory. create always returns one shared
 * instance, built the first time the holder class is accessed. get delegates to provide, which
 * null-checks the KeyModule string and throws if the string is null.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessImportVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProcessImportVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProcessImportVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProcessImportVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProcessImportVM_HiltModules_KeyModule_ProvideFactory();
  }
}
