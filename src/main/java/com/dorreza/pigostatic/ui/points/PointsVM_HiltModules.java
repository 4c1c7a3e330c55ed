/*
 * Registers PointsVM for Hilt view model lookup. KeyModule adds the class name string to the key
 * set, and BindsModule adds PointsVM to the map under that same string.
 */
package com.dorreza.pigostatic.ui.points;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsVM_HiltModules {
  /**
   * The private constructor blocks outside instantiation, because the class only groups the nested
   * modules.
   */
  private PointsVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the key and map entry no
      // longer correspond.
      return "com.dorreza.pigostatic.ui.points.PointsVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected PointsVM as a ViewModel without a separate provider method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points.PointsVM")
    public abstract ViewModel binds(PointsVM vm);
  }
}
