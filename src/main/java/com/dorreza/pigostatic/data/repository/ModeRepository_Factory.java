/*
 * Supplies ModeRepository objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.dorreza.pigostatic.data.repository;

import dagger.internal.Factory;

public final class ModeRepository_Factory implements Factory<ModeRepository> {
  /**
   * The nested holder class is initialized only on first access to INSTANCE, and the JVM runs
   * class initialization once, so create always returns the same factory.
   */
  private static final class InstanceHolder {
    private static final ModeRepository_Factory INSTANCE = new ModeRepository_Factory();
  }

  @Override
  public ModeRepository get() {
    return newInstance();
  }

  public static ModeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModeRepository newInstance() {
    return new ModeRepository();
  }
}
