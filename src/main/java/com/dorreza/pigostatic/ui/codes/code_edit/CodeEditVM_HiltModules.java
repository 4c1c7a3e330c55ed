/*
 * Registers CodeEditVM with Hilt's view-model lookup. BindsModule maps the class into the
 * ViewModel bindings, and KeyModule adds the matching key to the key set. Both keys are the fully
 * qualified class name and must stay identical.
 */
package com.dorreza.pigostatic.ui.codes.code_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CodeEditVM_HiltModules {
  private CodeEditVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.codes.code_edit.CodeEditVM")
    public abstract ViewModel binds(CodeEditVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.codes.code_edit.CodeEditVM";
    }
  }
}
