/*
 * Exposes the AddPrefixVM key string from KeyModule as a Dagger factory, backed by one instance
 * that the holder class creates lazily when create is first called.
 */
package com.dorreza.pigostatic.ui.points_record.add_prefix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPrefixVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPrefixVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws immediately if the module method returns null, so no null key reaches the key set.
    return Preconditions.checkNotNullFromProvides(AddPrefixVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddPrefixVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPrefixVM_HiltModules_KeyModule_ProvideFactory();
  }
}
