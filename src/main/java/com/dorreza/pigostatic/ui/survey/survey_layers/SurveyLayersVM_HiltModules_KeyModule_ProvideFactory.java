/*
 * Exposes KeyModule's class-name string as a Dagger Factory. A single stateless instance of this
 * factory lives in a holder class.
 */
package com.dorreza.pigostatic.ui.survey.survey_layers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the SurveyLayersVM key.
 */
public final class SurveyLayersVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call. The holder class is initialized on first
   * access.
   */
  public static SurveyLayersVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so null never reaches the
   * key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SurveyLayersVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SurveyLayersVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyLayersVM_HiltModules_KeyModule_ProvideFactory();
  }
}
