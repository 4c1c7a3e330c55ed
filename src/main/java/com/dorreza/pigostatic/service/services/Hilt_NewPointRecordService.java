/*
 * Sets up NewPointRecordService's dependencies as part of onCreate, which calls inject before
 * NewBaseService.onCreate. inject casts this object to GeneratedComponentManagerHolder and passes
 * it to that component's injectNewPointRecordService.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewPointRecordService extends NewBaseService {
  private boolean injected = false;

  Hilt_NewPointRecordService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so the work runs at most once.
      injected = true;
      ((NewPointRecordService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewPointRecordService>unsafeCast(this)).generatedComponent()).injectNewPointRecordService(UnsafeCasts.<NewPointRecordService>unsafeCast(this));
    }
  }
}
