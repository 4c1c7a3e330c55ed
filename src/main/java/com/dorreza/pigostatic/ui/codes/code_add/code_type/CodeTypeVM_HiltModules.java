/*
 * Registers CodeTypeVM with Hilt's view-model lookup. BindsModule puts the class into a map of
 * ViewModel bindings, and KeyModule adds the same key to a key set. Both use the fully qualified
 * class name as the key, so the two strings must match each other and the class's real name.
 */
package com.dorreza.pigostatic.ui.codes.code_add.code_type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CodeTypeVM_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two nested modules.
   */
  private CodeTypeVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.codes.code_add.code_type.CodeTypeVM")
    public abstract ViewModel binds(CodeTypeVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.codes.code_add.code_type.CodeTypeVM";
    }
  }
}
