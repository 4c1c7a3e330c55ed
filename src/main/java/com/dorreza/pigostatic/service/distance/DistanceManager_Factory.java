/*
 * Creates DistanceManager through its no-argument constructor. With no dependencies, create()
 * hands out one holder-initialized factory, yet every get() still constructs a new
 * DistanceManager.
 */
package com.dorreza.pigostatic.service.distance;

import dagger.internal.Factory;

public final class DistanceManager_Factory implements Factory<DistanceManager> {
  @Override
  public DistanceManager get() {
    return newInstance();
  }

  public static DistanceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceManager newInstance() {
    return new DistanceManager();
  }

  private static final class InstanceHolder {
    private static final DistanceManager_Factory INSTANCE = new DistanceManager_Factory();
  }
}
