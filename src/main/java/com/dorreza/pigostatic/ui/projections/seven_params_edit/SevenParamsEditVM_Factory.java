/*
 * Creates SevenParamsEditVM instances, which need no dependencies, and shares one factory object
 * through a lazily loaded holder class.
 */
package com.dorreza.pigostatic.ui.projections.seven_params_edit;

import dagger.internal.Factory;

public final class SevenParamsEditVM_Factory implements Factory<SevenParamsEditVM> {
  @Override
  public SevenParamsEditVM get() {
    return newInstance();
  }

  public static SevenParamsEditVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SevenParamsEditVM newInstance() {
    return new SevenParamsEditVM();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the single factory is
   * built on first use and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final SevenParamsEditVM_Factory INSTANCE = new SevenParamsEditVM_Factory();
  }
}
