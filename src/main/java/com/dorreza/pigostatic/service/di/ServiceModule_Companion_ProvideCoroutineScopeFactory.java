/*
 * Provides a CoroutineScope from ServiceModule.Companion.provideCoroutineScope, which needs no
 * inputs. The factory therefore holds no state, and one shared factory object serves every caller.
 */
package com.dorreza.pigostatic.service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static ServiceModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideCoroutineScope());
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so INSTANCE is built once
   * for all later calls.
   */
  private static final class InstanceHolder {
    private static final ServiceModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new ServiceModule_Companion_ProvideCoroutineScopeFactory();
  }
}
