/*
 * Registers SavePointVM for Hilt view model lookup. It does this by pairing a key-set entry with a
 * map binding, and both use the same fully qualified class name string.
 */
package com.dorreza.pigostatic.ui.ntrip.save_point;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavePointVM_HiltModules {
  /**
   * The private constructor blocks outside instantiation, because the class only groups the two
   * nested modules.
   */
  private SavePointVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, so that the key set and the map name the
      // same entry.
      return "com.dorreza.pigostatic.ui.ntrip.save_point.SavePointVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected SavePointVM as a ViewModel under that key, without a hand-written
     * provider method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.ntrip.save_point.SavePointVM")
    public abstract ViewModel binds(SavePointVM vm);
  }
}
