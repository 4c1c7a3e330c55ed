/*
 * Creates NtripLogger through its no-argument constructor. create() returns one lazily built
 * factory from the holder, and each get() still makes a separate logger.
 */
package com.dorreza.pigostatic.service.ntrip;

import dagger.internal.Factory;

public final class NtripLogger_Factory implements Factory<NtripLogger> {
  @Override
  public NtripLogger get() {
    return newInstance();
  }

  public static NtripLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NtripLogger newInstance() {
    return new NtripLogger();
  }

  private static final class InstanceHolder {
    private static final NtripLogger_Factory INSTANCE = new NtripLogger_Factory();
  }
}
