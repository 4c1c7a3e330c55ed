/*
 * Creates GeoidEditVM, which needs no constructor arguments. One shared factory instance from the
 * holder class therefore serves all requests, and each get() returns a new view model.
 */
package com.dorreza.pigostatic.ui.projections.geoid_edit;

import dagger.internal.Factory;

public final class GeoidEditVM_Factory implements Factory<GeoidEditVM> {
  @Override
  public GeoidEditVM get() {
    return newInstance();
  }

  public static GeoidEditVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoidEditVM newInstance() {
    return new GeoidEditVM();
  }

  private static final class InstanceHolder {
    private static final GeoidEditVM_Factory INSTANCE = new GeoidEditVM_Factory();
  }
}
