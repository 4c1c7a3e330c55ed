/*
 * Builds LocalNtripServer with its no-argument constructor. The factory itself is a single lazily
 * created object from the holder class, while each get() returns a fresh server.
 */
package com.dorreza.pigostatic.service.local_ntrip;

import dagger.internal.Factory;

public final class LocalNtripServer_Factory implements Factory<LocalNtripServer> {
  @Override
  public LocalNtripServer get() {
    return newInstance();
  }

  public static LocalNtripServer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalNtripServer newInstance() {
    return new LocalNtripServer();
  }

  private static final class InstanceHolder {
    private static final LocalNtripServer_Factory INSTANCE = new LocalNtripServer_Factory();
  }
}
