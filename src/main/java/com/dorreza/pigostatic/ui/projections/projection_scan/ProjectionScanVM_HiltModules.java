/*
 * Registers ProjectionScanVM for Hilt ViewModel lookup by its fully qualified class name:
 * BindsModule enters the instance into the ViewModel map and KeyModule adds that same name to the
 * key set.
 */
package com.dorreza.pigostatic.ui.projections.projection_scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectionScanVM_HiltModules {
  private ProjectionScanVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey and the string KeyModule returns spell the same name, so edit both together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projections.projection_scan.ProjectionScanVM")
    public abstract ViewModel binds(ProjectionScanVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projections.projection_scan.ProjectionScanVM";
    }
  }
}
