/*
 * Supplies the RefStationVM key string to Dagger as a Factory. Both get and provide delegate to
 * KeyModule.provide and fail on a null result.
 */
package com.dorreza.pigostatic.ui.survey.pidt_ref_station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefStationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefStationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RefStationVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder, and shared by every later create
     * call.
     */
    private static final RefStationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefStationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
