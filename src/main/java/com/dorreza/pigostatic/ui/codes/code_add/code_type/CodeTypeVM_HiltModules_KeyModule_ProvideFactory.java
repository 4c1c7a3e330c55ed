/*
 * Exposes KeyModule.provide() as a Dagger Factory of String so the graph can fetch the CodeTypeVM
 * key. The factory has no state, so create() always returns one lazily built shared instance.
 */
package com.dorreza.pigostatic.ui.codes.code_add.code_type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CodeTypeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeTypeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method ever returns null, so a bad key
    // fails here rather than later.
    return Preconditions.checkNotNullFromProvides(CodeTypeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CodeTypeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeTypeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
