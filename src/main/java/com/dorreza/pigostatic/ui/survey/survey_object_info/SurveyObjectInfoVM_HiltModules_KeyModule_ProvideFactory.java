/*
 * Exposes KeyModule's class-name string for SurveyObjectInfoVM as a Dagger Factory. A single
 * stateless instance of this factory is held in a nested holder class.
 */
package com.dorreza.pigostatic.ui.survey.survey_object_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the SurveyObjectInfoVM key.
 */
public final class SurveyObjectInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same shared instance on every call. The holder class is initialized on first
   * access.
   */
  public static SurveyObjectInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning null if the module method ever yields null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SurveyObjectInfoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SurveyObjectInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyObjectInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
