/*
 * Registers ProjectsVM with Hilt's ViewModel lookup. BindsModule maps the class name to the
 * instance, and KeyModule adds that name to the key set.
 */
package com.dorreza.pigostatic.ui.projects;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectsVM_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the modules.
   */
  private ProjectsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.ProjectsVM")
    public abstract ViewModel binds(ProjectsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule, so that both entries refer to ProjectsVM.
      return "com.dorreza.pigostatic.ui.projects.ProjectsVM";
    }
  }
}
