/*
 * Gives Dagger CodeAddVM's key-set string through one shared factory instance. Calling get or the
 * static provide returns KeyModule's string after a null check.
 */
package com.dorreza.pigostatic.ui.codes.code_add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeAddVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeAddVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, stopping a null key at
    // this point.
    return Preconditions.checkNotNullFromProvides(CodeAddVM_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when this holder is first touched by create, and later calls
   * reuse it.
   */
  private static final class InstanceHolder {
    private static final CodeAddVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeAddVM_HiltModules_KeyModule_ProvideFactory();
  }
}
