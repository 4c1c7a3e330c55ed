/*
 * Registers EllipsoidsListVM with Hilt's view-model lookup using two Dagger modules that share one
 * key string. KeyModule contributes the class name to the key set. BindsModule binds that name to
 * the view model as a ViewModel in the map. The two strings must match for the key to resolve.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EllipsoidsListVM_HiltModules {
  private EllipsoidsListVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projections.ellipsoids_list.EllipsoidsListVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projections.ellipsoids_list.EllipsoidsListVM")
    public abstract ViewModel binds(EllipsoidsListVM vm);
  }
}
