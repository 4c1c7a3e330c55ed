/*
 * Supplies SyncProjectionsRepository, which depends on two other repositories and a CloudApi
 * client. Each get resolves ProjectionsRepository, UserRepository and CloudApi from their
 * providers and passes them to the constructor through newInstance.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.api.CloudApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncProjectionsRepository_Factory implements Factory<SyncProjectionsRepository> {
  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CloudApi> cloudApiProvider;

  public SyncProjectionsRepository_Factory(
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CloudApi> cloudApiProvider) {
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cloudApiProvider = cloudApiProvider;
  }

  @Override
  public SyncProjectionsRepository get() {
    // Any of these providers may itself build objects, so one get can construct a chain of
    // dependencies before this repository exists. Resolution follows the constructor's argument
    // order.
    return newInstance(projectionsRepositoryProvider.get(), userRepositoryProvider.get(), cloudApiProvider.get());
  }

  public static SyncProjectionsRepository_Factory create(
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CloudApi> cloudApiProvider) {
    return new SyncProjectionsRepository_Factory(projectionsRepositoryProvider, userRepositoryProvider, cloudApiProvider);
  }

  /**
   * This static entry point builds the repository from dependencies that are already resolved and
   * bypasses the providers entirely.
   */
  public static SyncProjectionsRepository newInstance(ProjectionsRepository projectionsRepository,
      UserRepository userRepository, CloudApi cloudApi) {
    return new SyncProjectionsRepository(projectionsRepository, userRepository, cloudApi);
  }
}
