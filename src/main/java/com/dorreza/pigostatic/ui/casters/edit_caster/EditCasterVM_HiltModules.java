/*
 * Registers EditCasterVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the view model into a ViewModel map under its class-name key. KeyModule adds that same name
 * to a string key set.
 */
package com.dorreza.pigostatic.ui.casters.edit_caster;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditCasterVM_HiltModules {
  /**
   * The private constructor keeps this class a holder for the nested modules only.
   */
  private EditCasterVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns are the same class name, which pairs the two
     * entries, so a rename must change both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.casters.edit_caster.EditCasterVM")
    public abstract ViewModel binds(EditCasterVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.casters.edit_caster.EditCasterVM";
    }
  }
}
