/*
 * Creates NtripCoordinatesContainer with no arguments. Because every get() builds a new container,
 * consumers only share one if the component caches this factory's result rather than calling it
 * per consumer.
 */
package com.dorreza.pigostatic.service.ntrip;

import dagger.internal.Factory;

public final class NtripCoordinatesContainer_Factory implements Factory<NtripCoordinatesContainer> {
  @Override
  public NtripCoordinatesContainer get() {
    return newInstance();
  }

  public static NtripCoordinatesContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NtripCoordinatesContainer newInstance() {
    return new NtripCoordinatesContainer();
  }

  private static final class InstanceHolder {
    private static final NtripCoordinatesContainer_Factory INSTANCE = new NtripCoordinatesContainer_Factory();
  }
}
