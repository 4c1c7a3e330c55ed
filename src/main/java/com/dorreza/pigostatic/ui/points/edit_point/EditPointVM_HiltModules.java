/*
 * Registers EditPointVM with Hilt's view-model lookup in two halves. KeyModule adds the class's
 * fully qualified name to the key set. BindsModule puts the EditPointVM binding, typed as
 * ViewModel, into the map under that same string. If the two strings ever differ, the key set and
 * the map entry no longer match.
 */
package com.dorreza.pigostatic.ui.points.edit_point;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditPointVM_HiltModules {
  private EditPointVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.points.edit_point.EditPointVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.points.edit_point.EditPointVM")
    public abstract ViewModel binds(EditPointVM vm);
  }
}
