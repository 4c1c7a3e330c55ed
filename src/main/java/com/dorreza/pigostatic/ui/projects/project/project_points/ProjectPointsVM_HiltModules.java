/*
 * Holds two Dagger modules that make ProjectPointsVM reachable through Hilt's ViewModel lookup.
 * BindsModule adds the instance to a ViewModel map keyed by the class's fully qualified name.
 * KeyModule contributes the same name to a key set. Both strings must stay identical for the map
 * entry and the key to line up.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectPointsVM_HiltModules {
  private ProjectPointsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project.project_points.ProjectPointsVM")
    public abstract ViewModel binds(ProjectPointsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project.project_points.ProjectPointsVM";
    }
  }
}
