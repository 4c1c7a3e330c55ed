/*
 * Registers AboutVM with Hilt's ViewModel support through two Dagger modules. BindsModule binds
 * the view model into a ViewModel map keyed by its class-name string, and KeyModule adds that same
 * string to a key set.
 */
package com.dorreza.pigostatic.ui.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutVM_HiltModules {
  private AboutVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * A private constructor prevents instances of this abstract binding holder.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.about.AboutVM")
    public abstract ViewModel binds(AboutVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the @StringKey on BindsModule.binds character for character, because both
      // refer to the same map entry.
      return "com.dorreza.pigostatic.ui.about.AboutVM";
    }
  }
}
