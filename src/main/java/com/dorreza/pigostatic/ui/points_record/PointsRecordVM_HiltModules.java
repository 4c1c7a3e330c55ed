/*
 * Registers PointsRecordVM with Hilt's view model lookup. BindsModule puts the view model into a
 * map of ViewModel bindings keyed by its class name, and KeyModule adds the same name to the key
 * set.
 */
package com.dorreza.pigostatic.ui.points_record;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsRecordVM_HiltModules {
  private PointsRecordVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points_record.PointsRecordVM")
    public abstract ViewModel binds(PointsRecordVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds character for character, or the key set and the map
      // no longer match.
      return "com.dorreza.pigostatic.ui.points_record.PointsRecordVM";
    }
  }
}
