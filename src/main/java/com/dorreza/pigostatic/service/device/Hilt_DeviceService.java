package com.dorreza.pigostatic.service.device;

import android.app.Service;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of DeviceService in place of Service: injects DeviceService's fields from a service
 * component before DeviceService's own onCreate logic runs.
 */
public abstract class Hilt_DeviceService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DeviceService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs first so super.onCreate sees populated fields.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Only the first call injects, so the fields are set once.
    if (!injected) {
      injected = true;
      ((DeviceService_GeneratedInjector) this.generatedComponent()).injectDeviceService(UnsafeCasts.<DeviceService>unsafeCast(this));
    }
  }
}
