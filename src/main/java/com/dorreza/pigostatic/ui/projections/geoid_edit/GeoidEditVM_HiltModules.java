/*
 * Registers GeoidEditVM with Hilt's view-model lookup through two Dagger modules that use the same
 * key string. KeyModule adds the class name to the key set. BindsModule maps that name to the view
 * model as a ViewModel. If the strings diverge, lookups by key will not find the binding.
 */
package com.dorreza.pigostatic.ui.projections.geoid_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeoidEditVM_HiltModules {
  private GeoidEditVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projections.geoid_edit.GeoidEditVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projections.geoid_edit.GeoidEditVM")
    public abstract ViewModel binds(GeoidEditVM vm);
  }
}
