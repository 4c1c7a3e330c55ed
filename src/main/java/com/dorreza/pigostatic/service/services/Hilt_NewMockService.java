/*
 * Injects NewMockService's dependencies at startup. It calls inject ahead of
 * NewBaseService.onCreate, so the injected fields exist once the base setup begins.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewMockService extends NewBaseService {
  /**
   * Stays true after the first inject, so later calls return without touching the component.
   */
  private boolean injected = false;

  Hilt_NewMockService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewMockService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewMockService>unsafeCast(this)).generatedComponent()).injectNewMockService(UnsafeCasts.<NewMockService>unsafeCast(this));
    }
  }
}
