/*
 * Registers ProcessImportVM with Hilt's view-model lookup under its fully qualified class name.
 * KeyModule contributes the name to the key set, and BindsModule maps that same name to
 * ProcessImportVM bound as a ViewModel. If either string drifts from the other, the key and the
 * binding stop matching.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProcessImportVM_HiltModules {
  private ProcessImportVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import.ProcessImportVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import.ProcessImportVM")
    public abstract ViewModel binds(ProcessImportVM vm);
  }
}
