/*
 * Supplies the SevenParamsEditVM key string to the DI graph, reusing one shared factory instance
 * for every request.
 */
package com.dorreza.pigostatic.ui.projections.seven_params_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SevenParamsEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SevenParamsEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide() returns null, so
    // a null can never enter the key set.
    return Preconditions.checkNotNullFromProvides(SevenParamsEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SevenParamsEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SevenParamsEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}
