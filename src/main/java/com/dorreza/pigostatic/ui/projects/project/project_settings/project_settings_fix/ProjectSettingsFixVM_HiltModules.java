/*
 * Registers ProjectSettingsFixVM with Hilt's view model lookup through two Dagger modules that
 * share one fully qualified class name string. BindsModule puts the view model into the ViewModel
 * map under that string, and KeyModule adds the same string to the key set.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectSettingsFixVM_HiltModules {
  /**
   * The private constructor means nothing outside this class can create it; it only groups the
   * nested modules.
   */
  private ProjectSettingsFixVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix.ProjectSettingsFixVM")
    public abstract ViewModel binds(ProjectSettingsFixVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix.ProjectSettingsFixVM";
    }
  }
}
