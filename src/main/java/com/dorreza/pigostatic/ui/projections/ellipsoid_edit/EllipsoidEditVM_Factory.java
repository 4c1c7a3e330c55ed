/*
 * Creates EllipsoidEditVM, whose constructor takes no arguments. Because of that, one shared
 * factory from the holder class serves every request, and each get() returns a new view model.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoid_edit;

import dagger.internal.Factory;

public final class EllipsoidEditVM_Factory implements Factory<EllipsoidEditVM> {
  @Override
  public EllipsoidEditVM get() {
    return newInstance();
  }

  public static EllipsoidEditVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EllipsoidEditVM newInstance() {
    return new EllipsoidEditVM();
  }

  private static final class InstanceHolder {
    private static final EllipsoidEditVM_Factory INSTANCE = new EllipsoidEditVM_Factory();
  }
}
