/*
 * Creates a MockManager from a Context taken from its provider at get() time. It asks for a
 * Context rather than an Application, so the component must supply a Context binding for this
 * factory to be usable.
 */
package com.dorreza.pigostatic.service.mock;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockManager_Factory implements Factory<MockManager> {
  private final Provider<Context> contextProvider;

  public MockManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockManager get() {
    return newInstance(contextProvider.get());
  }

  public static MockManager_Factory create(Provider<Context> contextProvider) {
    return new MockManager_Factory(contextProvider);
  }

  public static MockManager newInstance(Context context) {
    return new MockManager(context);
  }
}
