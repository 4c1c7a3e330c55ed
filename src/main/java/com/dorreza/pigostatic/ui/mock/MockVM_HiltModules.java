/*
 * Registers MockVM with Hilt's view-model lookup in two parts. BindsModule places a MockVM into a
 * ViewModel map under its fully qualified class name. KeyModule adds that same name to a key set,
 * so the two strings must stay identical.
 */
package com.dorreza.pigostatic.ui.mock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MockVM_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private MockVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the MockVM instance as a ViewModel under the class-name key; renaming or moving MockVM
     * without changing this key breaks the lookup.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.mock.MockVM")
    public abstract ViewModel binds(MockVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the map key used in BindsModule exactly.
      return "com.dorreza.pigostatic.ui.mock.MockVM";
    }
  }
}
