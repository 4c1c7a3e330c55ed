/*
 * Injects NewPPPService when it is created. inject runs before NewBaseService.onCreate, so the
 * base setup already sees the injected fields.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewPPPService extends NewBaseService {
  private boolean injected = false;

  Hilt_NewPPPService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // One injection per object: once the flag is set, any further inject call does nothing.
    if (!injected) {
      injected = true;
      ((NewPPPService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewPPPService>unsafeCast(this)).generatedComponent()).injectNewPPPService(UnsafeCasts.<NewPPPService>unsafeCast(this));
    }
  }
}
