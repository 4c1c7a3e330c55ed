/*
 * Registers ProjectionsVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * enters the instance into the ViewModel map under the class's qualified name. KeyModule adds that
 * same name to the key set. Both strings must remain equal for the map and the set to line up.
 */
package com.dorreza.pigostatic.ui.projections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectionsVM_HiltModules {
  /**
   * Never instantiated; only the nested modules hold bindings.
   */
  private ProjectionsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the instance from ProjectionsVM's injectable constructor without any wrapper code.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projections.ProjectionsVM")
    public abstract ViewModel binds(ProjectionsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projections.ProjectionsVM";
    }
  }
}
