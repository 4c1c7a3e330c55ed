/*
 * Registers ProjectVM for Hilt's view-model lookup: KeyModule adds its fully qualified name to the
 * key set, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.dorreza.pigostatic.ui.projects.project;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectVM_HiltModules {
  private ProjectVM_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.ProjectVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey below must equal the string returned by KeyModule.provide, so the key set
     * entry and the map entry name the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.ProjectVM")
    public abstract ViewModel binds(ProjectVM vm);
  }
}
