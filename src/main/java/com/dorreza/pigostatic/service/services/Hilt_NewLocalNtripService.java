/*
 * Readies NewLocalNtripService as it starts. onCreate first runs inject, which gets the component
 * this object holds and passes the object to injectNewLocalNtripService, and only then calls
 * NewBaseService.onCreate.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewLocalNtripService extends NewBaseService {
  private boolean injected = false;

  Hilt_NewLocalNtripService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // This guard stops a second inject call from injecting again.
    if (!injected) {
      injected = true;
      ((NewLocalNtripService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewLocalNtripService>unsafeCast(this)).generatedComponent()).injectNewLocalNtripService(UnsafeCasts.<NewLocalNtripService>unsafeCast(this));
    }
  }
}
