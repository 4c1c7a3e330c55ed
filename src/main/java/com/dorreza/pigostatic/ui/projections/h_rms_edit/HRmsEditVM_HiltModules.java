/*
 * Registers HRmsEditVM for Hilt ViewModel lookup by its fully qualified class name: BindsModule
 * enters the instance into the ViewModel map and KeyModule adds the same name to the key set.
 */
package com.dorreza.pigostatic.ui.projections.h_rms_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HRmsEditVM_HiltModules {
  private HRmsEditVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey and the string KeyModule returns spell the same name, so edit both together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.projections.h_rms_edit.HRmsEditVM")
    public abstract ViewModel binds(HRmsEditVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.projections.h_rms_edit.HRmsEditVM";
    }
  }
}
