/*
 * Registers PointMediaViewVM with Hilt's view-model lookup. KeyModule adds the fully qualified
 * class name to the key set. BindsModule puts the PointMediaViewVM binding, typed as ViewModel,
 * into the map under the same string. Renaming or moving the class means both literals must change
 * together so that the key and the map entry still match.
 */
package com.dorreza.pigostatic.ui.points.point_info.point_media_view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointMediaViewVM_HiltModules {
  private PointMediaViewVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.points.point_info.point_media_view.PointMediaViewVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points.point_info.point_media_view.PointMediaViewVM")
    public abstract ViewModel binds(PointMediaViewVM vm);
  }
}
