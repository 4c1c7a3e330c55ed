/*
 * Supplies NtripVM's key string to Dagger through one shared factory instance, checking that the
 * key module never yields null.
 */
package com.dorreza.pigostatic.ui.ntrip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NtripVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NtripVM_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is a nested class, so the shared instance is created lazily on first use and
    // reused by every later call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide instead of passing it on.
    return Preconditions.checkNotNullFromProvides(NtripVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NtripVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NtripVM_HiltModules_KeyModule_ProvideFactory();
  }
}
