/*
 * Builds a PiGoManager from the Application a provider supplies; get asks the provider each time
 * and calls newInstance, so each get yields a new PiGoManager unless a caller keeps one.
 */
package com.dorreza.pigostatic.service.device;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PiGoManager_Factory implements Factory<PiGoManager> {
  private final Provider<Application> applicationProvider;

  public PiGoManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PiGoManager get() {
    return newInstance(applicationProvider.get());
  }

  public static PiGoManager_Factory create(Provider<Application> applicationProvider) {
    return new PiGoManager_Factory(applicationProvider);
  }

  /**
   * Usable without a provider when the Application is already at hand.
   */
  public static PiGoManager newInstance(Application application) {
    return new PiGoManager(application);
  }
}
