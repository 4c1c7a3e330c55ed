package com.dorreza.pigostatic.app;

import dagger.internal.Factory;

/**
 * ModeManager takes no arguments. The component keeps one instance as a singleton; this factory
 * caches nothing.
 */
public final class ModeManager_Factory implements Factory<ModeManager> {
  @Override
  public ModeManager get() {
    return newInstance();
  }

  public static ModeManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModeManager newInstance() {
    return new ModeManager();
  }

  /**
   * Holds the one shared factory, built when create() first runs.
   */
  private static final class InstanceHolder {
    private static final ModeManager_Factory INSTANCE = new ModeManager_Factory();
  }
}
