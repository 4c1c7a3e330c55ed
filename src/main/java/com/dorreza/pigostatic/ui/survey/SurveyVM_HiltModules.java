/*
 * Registers SurveyVM with Hilt's view model lookup. BindsModule maps the class name string to the
 * instance, and KeyModule adds the same string to the key set.
 */
package com.dorreza.pigostatic.ui.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyVM_HiltModules {
  private SurveyVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.survey.SurveyVM")
    public abstract ViewModel binds(SurveyVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the map and the key set disagree.
      return "com.dorreza.pigostatic.ui.survey.SurveyVM";
    }
  }
}
