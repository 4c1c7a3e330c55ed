/*
 * Registers SurveyLayersVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the view model into a map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a key set.
 */
package com.dorreza.pigostatic.ui.survey.survey_layers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyLayersVM_HiltModules {
  private SurveyLayersVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey and the string returned by KeyModule are identical and must change together
     * if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.survey.survey_layers.SurveyLayersVM")
    public abstract ViewModel binds(SurveyLayersVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class-name string to the Hilt key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorreza.pigostatic.ui.survey.survey_layers.SurveyLayersVM";
    }
  }
}
