/*
 * Supplies MockSettingsVM's key string to Dagger through one shared, lazily created factory,
 * checking that the value from the key module is not null.
 */
package com.dorreza.pigostatic.ui.mock.mock_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MockSettingsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MockSettingsVM_HiltModules_KeyModule_ProvideFactory create() {
    // The nested InstanceHolder class is loaded only on first use, so the single instance is
    // created then and returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide rather than passing it on.
    return Preconditions.checkNotNullFromProvides(MockSettingsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MockSettingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MockSettingsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
