/*
 * Registers AddPointsVM for Hilt view model lookup. It pairs a key-set string with a map entry,
 * and both carry the AddPointsVM fully qualified class name.
 */
package com.dorreza.pigostatic.ui.points.add_point;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPointsVM_HiltModules {
  /**
   * The private constructor blocks outside instantiation, because the class only holds the two
   * nested modules.
   */
  private AddPointsVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, so the key set and the map refer to the same
      // view model.
      return "com.dorreza.pigostatic.ui.points.add_point.AddPointsVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected AddPointsVM as a ViewModel under that key, with no hand-written
     * provider.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points.add_point.AddPointsVM")
    public abstract ViewModel binds(AddPointsVM vm);
  }
}
