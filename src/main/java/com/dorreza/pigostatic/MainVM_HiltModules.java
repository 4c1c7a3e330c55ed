/*
 * Registers MainVM with Hilt's view-model support through two Dagger modules. BindsModule puts the
 * injected MainVM into the view-model map, and KeyModule adds the matching key string to the key
 * set. The outer class and both modules have private constructors, so they only hold these
 * declarations.
 */
package com.dorreza.pigostatic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainVM_HiltModules {
  private MainVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is MainVM's fully qualified name, the same string that KeyModule provides.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.MainVM")
    public abstract ViewModel binds(MainVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.MainVM";
    }
  }
}
