/*
 * Registers ImportedDxfVM with Hilt's view-model lookup under its fully qualified class name.
 * KeyModule contributes that name to the key set, and BindsModule maps the identical name to
 * ImportedDxfVM as a ViewModel. Renaming or moving the class means both string literals must
 * change together.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportedDxfVM_HiltModules {
  private ImportedDxfVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.import_dxf.ImportedDxfVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.import_dxf.ImportedDxfVM")
    public abstract ViewModel binds(ImportedDxfVM vm);
  }
}
