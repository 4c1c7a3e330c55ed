/*
 * Registers ProjectPointInfoVM with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule places the instance into a ViewModel map under the class's fully qualified name as a
 * string key. KeyModule adds that same name to a key set. Renaming or moving the class requires
 * both strings to change together, or the key will not match the map entry.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectPointInfoVM_HiltModules {
  private ProjectPointInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info.ProjectPointInfoVM")
    public abstract ViewModel binds(ProjectPointInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info.ProjectPointInfoVM";
    }
  }
}
