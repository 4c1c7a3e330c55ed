/*
 * Registers NtripVM with Hilt's view-model lookup in two parts. BindsModule places an NtripVM into
 * a ViewModel map under its fully qualified class name. KeyModule adds that same name to a key
 * set, so the two strings must stay identical.
 */
package com.dorreza.pigostatic.ui.ntrip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NtripVM_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private NtripVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the NtripVM instance as a ViewModel under the class-name key; renaming or moving
     * NtripVM without changing this key breaks the lookup.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.ntrip.NtripVM")
    public abstract ViewModel binds(NtripVM vm);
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
      return "com.dorreza.pigostatic.ui.ntrip.NtripVM";
    }
  }
}
