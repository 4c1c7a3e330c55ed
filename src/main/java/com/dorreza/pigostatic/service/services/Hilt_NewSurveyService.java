/*
 * Injects NewSurveyService when onCreate runs. It calls inject before NewBaseService.onCreate, so
 * the base setup starts with the injected fields already present.
 */
package com.dorreza.pigostatic.service.services;

import com.dorreza.pigostatic.service.base.NewBaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewSurveyService extends NewBaseService {
  /**
   * False until the first inject; after that, inject returns at once.
   */
  private boolean injected = false;

  Hilt_NewSurveyService() {}

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewSurveyService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_NewSurveyService>unsafeCast(this)).generatedComponent()).injectNewSurveyService(UnsafeCasts.<NewSurveyService>unsafeCast(this));
    }
  }
}
