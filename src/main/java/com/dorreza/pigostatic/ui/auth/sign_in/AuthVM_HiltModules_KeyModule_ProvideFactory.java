/*
 * Hands the AuthVM key string to Dagger. get() and the static provide() both call
 * KeyModule.provide(), and Preconditions rejects a null result.
 */
package com.dorreza.pigostatic.ui.auth.sign_in;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the one shared INSTANCE is built on the first call to create(), through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AuthVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthVM_HiltModules_KeyModule_ProvideFactory();
  }
}
