/*
 * Registers ImportDxfVM with Hilt's view-model lookup under its fully qualified class name.
 * KeyModule adds the name to the key set, and BindsModule binds ImportDxfVM as a ViewModel under
 * the same string key. The two literals must match exactly for the key and the binding to
 * correspond.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportDxfVM_HiltModules {
  private ImportDxfVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.ImportDxfVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.ImportDxfVM")
    public abstract ViewModel binds(ImportDxfVM vm);
  }
}
