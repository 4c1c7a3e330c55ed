/*
 * Supplies new HRmsEditVM objects; the VM takes no arguments, so one shared factory object serves
 * all callers.
 */
package com.dorreza.pigostatic.ui.projections.h_rms_edit;

import dagger.internal.Factory;

public final class HRmsEditVM_Factory implements Factory<HRmsEditVM> {
  @Override
  public HRmsEditVM get() {
    return newInstance();
  }

  public static HRmsEditVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HRmsEditVM newInstance() {
    return new HRmsEditVM();
  }

  /**
   * Holder defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final HRmsEditVM_Factory INSTANCE = new HRmsEditVM_Factory();
  }
}
