/*
 * Registers ProjectCodesAddVM for Hilt view-model lookup: KeyModule puts its fully qualified name
 * into the key set, and BindsModule binds that same name to the instance as a ViewModel.
 */
package com.dorreza.pigostatic.ui.projects.project.codes.add_codes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectCodesAddVM_HiltModules {
  private ProjectCodesAddVM_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.codes.add_codes.ProjectCodesAddVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey below has to match KeyModule's returned string exactly, so the key set entry
     * and the map entry point at the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.codes.add_codes.ProjectCodesAddVM")
    public abstract ViewModel binds(ProjectCodesAddVM vm);
  }
}
