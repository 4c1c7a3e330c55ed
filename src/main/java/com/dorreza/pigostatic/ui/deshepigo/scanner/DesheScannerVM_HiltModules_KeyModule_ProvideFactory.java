/*
 * Wraps KeyModule.provide() as a Dagger Factory of String for the DesheScannerVM key. Having no
 * state, the factory is shared: create() returns the single instance that the holder class builds
 * on first use.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesheScannerVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DesheScannerVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the @Provides method returns null, this throws at once instead of passing a null key into
    // the set.
    return Preconditions.checkNotNullFromProvides(DesheScannerVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DesheScannerVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesheScannerVM_HiltModules_KeyModule_ProvideFactory();
  }
}
