/*
 * Registers VRmsEditVM with Hilt's ViewModel lookup. BindsModule puts the instance into a
 * multibound map under its class name, and KeyModule adds the same name to a key set.
 */
package com.dorreza.pigostatic.ui.projections.v_rms_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VRmsEditVM_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private VRmsEditVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projections.v_rms_edit.VRmsEditVM")
    public abstract ViewModel binds(VRmsEditVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule, so that both entries refer to the same
      // ViewModel.
      return "com.dorreza.pigostatic.ui.projections.v_rms_edit.VRmsEditVM";
    }
  }
}
