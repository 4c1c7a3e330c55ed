/*
 * Registers AddPrefixVM with Hilt's view model lookup. BindsModule places it in the ViewModel
 * binding map under its class name, and KeyModule contributes that name to the key set the lookup
 * consults.
 */
package com.dorreza.pigostatic.ui.points_record.add_prefix;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPrefixVM_HiltModules {
  private AddPrefixVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points_record.add_prefix.AddPrefixVM")
    public abstract ViewModel binds(AddPrefixVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, or the lookup cannot pair the key with its
      // binding.
      return "com.dorreza.pigostatic.ui.points_record.add_prefix.AddPrefixVM";
    }
  }
}
