/*
 * Registers SevenParamsEditVM with Hilt's ViewModel lookup. BindsModule puts the instance into a
 * multibound map keyed by the class name, and KeyModule adds that same name to a key set.
 */
package com.dorreza.pigostatic.ui.projections.seven_params_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SevenParamsEditVM_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two nested modules.
   */
  private SevenParamsEditVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projections.seven_params_edit.SevenParamsEditVM")
    public abstract ViewModel binds(SevenParamsEditVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule, so that the key set entry and the map entry
      // name the same ViewModel.
      return "com.dorreza.pigostatic.ui.projections.seven_params_edit.SevenParamsEditVM";
    }
  }
}
