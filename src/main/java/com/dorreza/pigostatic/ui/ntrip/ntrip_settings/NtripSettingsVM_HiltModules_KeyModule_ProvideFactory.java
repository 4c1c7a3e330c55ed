/*
 * Supplies NtripSettingsVM's key string to Dagger through one shared, lazily created factory,
 * checking that the value from the key module is not null.
 */
package com.dorreza.pigostatic.ui.ntrip.ntrip_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NtripSettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NtripSettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    // The nested InstanceHolder class is loaded only on first use, so the single instance is
    // created then and returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide rather than passing it on.
    return Preconditions.checkNotNullFromProvides(NtripSettingsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NtripSettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NtripSettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
