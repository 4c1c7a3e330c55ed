/*
 * Supplies the CasterInfoVM key string from KeyModule to Dagger through a single factory instance,
 * which the holder class creates lazily the first time create runs.
 */
package com.dorreza.pigostatic.ui.points_record.caster_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CasterInfoVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CasterInfoVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method returns null, rather than handing on a
    // null key.
    return Preconditions.checkNotNullFromProvides(CasterInfoVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CasterInfoVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CasterInfoVM_HiltModules_KeyModule_ProvideFactory();
  }
}
