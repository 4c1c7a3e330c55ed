/*
 * Gives NewNtripService its dependencies as it starts. onCreate runs inject first and then
 * NewBaseService.onCreate, so the order of these two calls matters.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewNtripService extends NewBaseService {
  private boolean injected = false;

  /**
   * This constructor is package-private, so only classes in this package can extend the class.
   */
  Hilt_NewNtripService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewNtripService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewNtripService>unsafeCast(this)).generatedComponent()).injectNewNtripService(UnsafeCasts.<NewNtripService>unsafeCast(this));
    }
  }
}
