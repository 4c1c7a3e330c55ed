/*
 * Supplies the UserVM key string as a stateless factory. get() delegates to provide(), which wraps
 * KeyModule.provide() in a null check.
 */
package com.dorreza.pigostatic.ui.auth.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserVM_HiltModules.KeyModule.provide());
  }

  /**
   * The lone INSTANCE is created lazily the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final UserVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVM_HiltModules_KeyModule_ProvideFactory();
  }
}
