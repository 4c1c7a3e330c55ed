/*
 * Registers MainFilesVM with Hilt through two Dagger modules. BindsModule places the view model in
 * the ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to
 * the key set.
 */
package com.dorreza.pigostatic.ui.main.files;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainFilesVM_HiltModules {
  private MainFilesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.main.files.MainFilesVM")
    public abstract ViewModel binds(MainFilesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the StringKey in BindsModule when moving or renaming the class.
      return "com.dorreza.pigostatic.ui.main.files.MainFilesVM";
    }
  }
}
