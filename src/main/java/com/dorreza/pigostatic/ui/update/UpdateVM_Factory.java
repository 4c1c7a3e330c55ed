package com.dorreza.pigostatic.ui.update;

import android.app.Application;
import com.dorreza.pigostatic.data.repository.UpdateFwRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UpdateVM of the firmware update screen on each get(); nothing is cached here.
 */
public final class UpdateVM_Factory implements Factory<UpdateVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateFwRepository> updateFwRepositoryProvider;

  public UpdateVM_Factory(Provider<Application> applicationProvider,
      Provider<UpdateFwRepository> updateFwRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.updateFwRepositoryProvider = updateFwRepositoryProvider;
  }

  @Override
  public UpdateVM get() {
    return newInstance(applicationProvider.get(), updateFwRepositoryProvider.get());
  }

  public static UpdateVM_Factory create(Provider<Application> applicationProvider,
      Provider<UpdateFwRepository> updateFwRepositoryProvider) {
    return new UpdateVM_Factory(applicationProvider, updateFwRepositoryProvider);
  }

  public static UpdateVM newInstance(Application application, UpdateFwRepository updateFwRepository) {
    return new UpdateVM(application, updateFwRepository);
  }
}
