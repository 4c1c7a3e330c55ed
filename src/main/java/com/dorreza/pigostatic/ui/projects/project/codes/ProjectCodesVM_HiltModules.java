/*
 * Registers ProjectCodesVM for Hilt view-model lookup: KeyModule puts its fully qualified name
 * into the key set, and BindsModule binds that same name to the instance as a ViewModel.
 */
package com.dorreza.pigostatic.ui.projects.project.codes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectCodesVM_HiltModules {
  private ProjectCodesVM_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.codes.ProjectCodesVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The StringKey below has to stay identical to the string KeyModule returns, or the two
     * registrations would name different entries.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.codes.ProjectCodesVM")
    public abstract ViewModel binds(ProjectCodesVM vm);
  }
}
