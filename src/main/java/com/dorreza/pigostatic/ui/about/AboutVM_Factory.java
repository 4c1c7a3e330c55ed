/*
 * Supplies AboutVM view models to Dagger from two providers, an Application and an
 * UpdateRepository. get() resolves both providers at call time and passes them to newInstance(),
 * which calls the AboutVM constructor. create() is the static entry point that builds the factory
 * from the providers.
 */
package com.dorreza.pigostatic.ui.about;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.UpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutVM_Factory implements Factory<AboutVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public AboutVM_Factory(Provider<Application> applicationProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  @Override
  public AboutVM get() {
    // Arguments are evaluated left to right, so the Application is resolved before the repository,
    // and every call yields a new view model.
    return newInstance(applicationProvider.get(), updateRepositoryProvider.get());
  }

  public static AboutVM_Factory create(Provider<Application> applicationProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new AboutVM_Factory(applicationProvider, updateRepositoryProvider);
  }

  /**
   * This lets a caller that already holds both dependencies build the view model without going
   * through any provider.
   */
  public static AboutVM newInstance(Application application, UpdateRepository updateRepository) {
    return new AboutVM(application, updateRepository);
  }
}
