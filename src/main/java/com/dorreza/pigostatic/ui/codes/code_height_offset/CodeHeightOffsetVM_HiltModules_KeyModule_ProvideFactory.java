/*
 * Exposes KeyModule.provide() to Dagger as a Factory of String carrying the CodeHeightOffsetVM
 * key. The factory is stateless, so create() always returns one shared instance, built lazily
 * through the holder class.
 */
package com.dorreza.pigostatic.ui.codes.code_height_offset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeHeightOffsetVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeHeightOffsetVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a broken key fails when the
    // set is built.
    return Preconditions.checkNotNullFromProvides(CodeHeightOffsetVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CodeHeightOffsetVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeHeightOffsetVM_HiltModules_KeyModule_ProvideFactory();
  }
}
