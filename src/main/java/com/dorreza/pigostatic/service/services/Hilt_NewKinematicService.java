/*
 * Prepares NewKinematicService before it starts. onCreate calls inject before
 * NewBaseService.onCreate, so the service's injected fields are already set when the base setup
 * runs.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewKinematicService extends NewBaseService {
  private boolean injected = false;

  Hilt_NewKinematicService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before the injection call, so inject does its work at most once per
      // object.
      injected = true;
      ((NewKinematicService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewKinematicService>unsafeCast(this)).generatedComponent()).injectNewKinematicService(UnsafeCasts.<NewKinematicService>unsafeCast(this));
    }
  }
}
