/*
 * Registers HeightOffsetVM with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by the class name string, and KeyModule adds that same string to the key
 * set.
 */
package com.dorreza.pigostatic.ui.settings.height_offset;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HeightOffsetVM_HiltModules {
  private HeightOffsetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.settings.height_offset.HeightOffsetVM")
    public abstract ViewModel binds(HeightOffsetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the key set and the map
      // disagree.
      return "com.dorreza.pigostatic.ui.settings.height_offset.HeightOffsetVM";
    }
  }
}
