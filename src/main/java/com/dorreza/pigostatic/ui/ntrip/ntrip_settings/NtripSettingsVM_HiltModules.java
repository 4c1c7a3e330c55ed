/*
 * Registers NtripSettingsVM with Hilt's view-model lookup in two parts. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name. KeyModule adds the same name
 * to a key set, so both strings must match.
 */
package com.dorreza.pigostatic.ui.ntrip.ntrip_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NtripSettingsVM_HiltModules {
  private NtripSettingsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name; moving or renaming NtripSettingsVM requires
     * updating this key and the string in KeyModule together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.ntrip.ntrip_settings.NtripSettingsVM")
    public abstract ViewModel binds(NtripSettingsVM vm);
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
      return "com.dorreza.pigostatic.ui.ntrip.ntrip_settings.NtripSettingsVM";
    }
  }
}
