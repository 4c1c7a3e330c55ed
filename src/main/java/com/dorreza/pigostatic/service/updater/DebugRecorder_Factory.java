/*
 * Supplies DebugRecorder objects to Dagger from a Context provider. get() resolves the Context at
 * call time and hands it to newInstance(), while create() wraps a provider in this factory.
 */
package com.dorreza.pigostatic.service.updater;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugRecorder_Factory implements Factory<DebugRecorder> {
  private final Provider<Context> contextProvider;

  public DebugRecorder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugRecorder get() {
    // The Context is fetched on every call, and a new recorder is built each time.
    return newInstance(contextProvider.get());
  }

  public static DebugRecorder_Factory create(Provider<Context> contextProvider) {
    return new DebugRecorder_Factory(contextProvider);
  }

  public static DebugRecorder newInstance(Context context) {
    return new DebugRecorder(context);
  }
}
