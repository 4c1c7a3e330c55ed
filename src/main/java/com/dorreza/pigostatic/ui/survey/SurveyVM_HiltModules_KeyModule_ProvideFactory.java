/*
 * Exposes the SurveyVM key string as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide and throw if it returns null, while create returns a single shared instance
 * held in a lazily loaded holder class.
 */
package com.dorreza.pigostatic.ui.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SurveyVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SurveyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
