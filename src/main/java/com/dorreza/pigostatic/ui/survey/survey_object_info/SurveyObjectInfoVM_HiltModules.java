/*
 * Registers SurveyObjectInfoVM with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyObjectInfoVM_HiltModules {
  private SurveyObjectInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must stay identical to the string KeyModule returns, or the two registrations
     * no longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dorreza.pigostatic.ui.survey.survey_object_info.SurveyObjectInfoVM")
    public abstract ViewModel binds(SurveyObjectInfoVM vm);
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
      return "com.dorreza.pigostatic.ui.survey.survey_object_info.SurveyObjectInfoVM";
    }
  }
}
