/*
 * Provides NtripSocketConnection with no dependencies. create() returns a single factory kept in
 * the holder class, and every get() constructs a new socket connection object.
 */
package com.dorreza.pigostatic.service.ntrip;

import dagger.internal.Factory;

public final class NtripSocketConnection_Factory implements Factory<NtripSocketConnection> {
  @Override
  public NtripSocketConnection get() {
    return newInstance();
  }

  public static NtripSocketConnection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NtripSocketConnection newInstance() {
    return new NtripSocketConnection();
  }

  private static final class InstanceHolder {
    private static final NtripSocketConnection_Factory INSTANCE = new NtripSocketConnection_Factory();
  }
}
