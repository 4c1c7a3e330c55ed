/*
 * Holds two Dagger modules that register ProjectSettingsVM with Hilt's ViewModel lookup.
 * BindsModule binds the instance into a ViewModel map keyed by the class's fully qualified name.
 * KeyModule adds that identical name to a key set. The two string literals must match, or the
 * lookup cannot pair the key with the entry.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectSettingsVM_HiltModules {
  private ProjectSettingsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.project_settings.ProjectSettingsVM")
    public abstract ViewModel binds(ProjectSettingsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.project_settings.ProjectSettingsVM";
    }
  }
}
