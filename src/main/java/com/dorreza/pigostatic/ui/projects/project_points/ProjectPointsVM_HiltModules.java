/*
 * Makes ProjectPointsVM available to Hilt's view model support. BindsModule contributes the view
 * model to the ViewModel map under its class name, and KeyModule adds that same name to the key
 * set.
 */
package com.dorreza.pigostatic.ui.projects.project_points;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectPointsVM_HiltModules {
  private ProjectPointsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projects.project_points.ProjectPointsVM")
    public abstract ViewModel binds(ProjectPointsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projects.project_points.ProjectPointsVM";
    }
  }
}
