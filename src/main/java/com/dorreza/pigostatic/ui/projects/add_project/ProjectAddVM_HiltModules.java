/*
 * Registers ProjectAddVM with Hilt's ViewModel lookup. BindsModule stores the instance in a map
 * keyed by its class name, and KeyModule contributes that name to the key set.
 */
package com.dorreza.pigostatic.ui.projects.add_project;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectAddVM_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the modules.
   */
  private ProjectAddVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.add_project.ProjectAddVM")
    public abstract ViewModel binds(ProjectAddVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule, so that both entries refer to ProjectAddVM.
      return "com.dorreza.pigostatic.ui.projects.add_project.ProjectAddVM";
    }
  }
}
