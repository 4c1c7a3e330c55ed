/*
 * Registers CodeHeightOffsetVM with Hilt's view-model lookup. BindsModule maps the class into the
 * ViewModel bindings keyed by name, and KeyModule adds that same name to the key set. Renaming or
 * moving the class requires changing both string keys together.
 */
package com.dorreza.pigostatic.ui.codes.code_height_offset;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CodeHeightOffsetVM_HiltModules {
  private CodeHeightOffsetVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.codes.code_height_offset.CodeHeightOffsetVM")
    public abstract ViewModel binds(CodeHeightOffsetVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.codes.code_height_offset.CodeHeightOffsetVM";
    }
  }
}
