/*
 * Registers SettingsVM with Hilt's view model support. BindsModule maps the class name to the view
 * model, and KeyModule adds the same class name to the key set.
 */
package com.dorreza.pigostatic.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsVM_HiltModules {
  private SettingsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match KeyModule's string and SettingsVM's fully qualified name. If they drift
     * apart, Hilt's lookup by name will not find the view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.settings.SettingsVM")
    public abstract ViewModel binds(SettingsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.settings.SettingsVM";
    }
  }
}
