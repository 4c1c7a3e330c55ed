/*
 * Registers CodesVM for Hilt's view-model lookup in two Dagger modules. One module binds it into a
 * ViewModel map under its class-name key. The other adds the same name to a string key set.
 */
package com.dorreza.pigostatic.ui.codes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CodesVM_HiltModules {
  /**
   * The private constructor leaves this class as a container for the nested modules.
   */
  private CodesVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to KeyModule's string, since that shared name links the map entry
     * to the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.codes.CodesVM")
    public abstract ViewModel binds(CodesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.codes.CodesVM";
    }
  }
}
