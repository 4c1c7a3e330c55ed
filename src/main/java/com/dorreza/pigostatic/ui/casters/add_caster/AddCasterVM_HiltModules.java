/*
 * Adds AddCasterVM to Hilt's ViewModel lookup. BindsModule binds the injected instance into a
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * the matching key set.
 */
package com.dorreza.pigostatic.ui.casters.add_caster;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddCasterVM_HiltModules {
  private AddCasterVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.casters.add_caster.AddCasterVM")
    public abstract ViewModel binds(AddCasterVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the StringKey on binds exactly, so the key-set and map entries point to the same
      // class.
      return "com.dorreza.pigostatic.ui.casters.add_caster.AddCasterVM";
    }
  }
}
