/*
 * Registers GeoidDownloadVM with Hilt's view-model support through two Dagger modules. BindsModule
 * puts the view model into the ViewModel map under its fully qualified class name, and KeyModule
 * adds that same name to the key set.
 */
package com.dorreza.pigostatic.ui.geoids.geoid_download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeoidDownloadVM_HiltModules {
  private GeoidDownloadVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.geoids.geoid_download.GeoidDownloadVM")
    public abstract ViewModel binds(GeoidDownloadVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on binds above; keep the two identical when moving or
      // renaming the class.
      return "com.dorreza.pigostatic.ui.geoids.geoid_download.GeoidDownloadVM";
    }
  }
}
