/*
 * Builds ProjectPointsVM instances for Dagger. On each call, get() takes a PointsRepository from
 * the stored provider and passes it to newInstance, which calls the view model's constructor, so
 * every call yields a new view model.
 */
package com.dorreza.pigostatic.ui.projects.project_points;

import com.dorreza.pigostatic.data.repository.PointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPointsVM_Factory implements Factory<ProjectPointsVM> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  public ProjectPointsVM_Factory(Provider<PointsRepository> pointsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public ProjectPointsVM get() {
    return newInstance(pointsRepositoryProvider.get());
  }

  public static ProjectPointsVM_Factory create(Provider<PointsRepository> pointsRepositoryProvider) {
    return new ProjectPointsVM_Factory(pointsRepositoryProvider);
  }

  /**
   * Static so a caller holding a PointsRepository can build the view model directly, without a
   * provider.
   */
  public static ProjectPointsVM newInstance(PointsRepository pointsRepository) {
    return new ProjectPointsVM(pointsRepository);
  }
}
