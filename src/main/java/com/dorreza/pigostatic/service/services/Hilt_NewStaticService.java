/*
 * Gives NewStaticService its dependencies at start. inject runs from onCreate ahead of
 * NewBaseService.onCreate; it gets the component from this object and passes the object to
 * injectNewStaticService.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewStaticService extends NewBaseService {
  private boolean injected = false;

  Hilt_NewStaticService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one time per object.
    if (!injected) {
      injected = true;
      ((NewStaticService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewStaticService>unsafeCast(this)).generatedComponent()).injectNewStaticService(UnsafeCasts.<NewStaticService>unsafeCast(this));
    }
  }
}
