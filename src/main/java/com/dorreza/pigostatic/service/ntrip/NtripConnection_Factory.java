/*
 * Supplies NtripConnection via its no-argument constructor. create() always returns the one
 * factory held in InstanceHolder, and each get() makes a new connection object.
 */
package com.dorreza.pigostatic.service.ntrip;

import dagger.internal.Factory;

public final class NtripConnection_Factory implements Factory<NtripConnection> {
  @Override
  public NtripConnection get() {
    return newInstance();
  }

  public static NtripConnection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NtripConnection newInstance() {
    return new NtripConnection();
  }

  private static final class InstanceHolder {
    private static final NtripConnection_Factory INSTANCE = new NtripConnection_Factory();
  }
}
