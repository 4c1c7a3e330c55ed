/*
 * Creates VRmsEditVM instances, which need no dependencies, and shares one factory object through
 * a lazily loaded holder class.
 */
package com.dorreza.pigostatic.ui.projections.v_rms_edit;

import dagger.internal.Factory;

public final class VRmsEditVM_Factory implements Factory<VRmsEditVM> {
  @Override
  public VRmsEditVM get() {
    return newInstance();
  }

  public static VRmsEditVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VRmsEditVM newInstance() {
    return new VRmsEditVM();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the single factory is
   * built on demand.
   */
  private static final class InstanceHolder {
    private static final VRmsEditVM_Factory INSTANCE = new VRmsEditVM_Factory();
  }
}
