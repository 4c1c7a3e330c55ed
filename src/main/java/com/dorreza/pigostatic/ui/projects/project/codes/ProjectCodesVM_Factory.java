/*
 * Builds ProjectCodesVM instances from two providers; get resolves both and passes them to
 * newInstance, which calls the constructor, while create and newInstance serve callers that hold
 * providers or ready values.
 */
package com.dorreza.pigostatic.ui.projects.project.codes;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectCodesVM_Factory implements Factory<ProjectCodesVM> {
  /**
   * Kept as providers so every get call resolves the repositories at that moment rather than when
   * the factory is created.
   */
  private final Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public ProjectCodesVM_Factory(
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.projectWithCodesRepositoryProvider = projectWithCodesRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public ProjectCodesVM get() {
    // Pulls the codes repository before the points repository, matching the constructor's
    // parameter order.
    return newInstance(projectWithCodesRepositoryProvider.get(), pointsRepositoryProvider.get());
  }

  public static ProjectCodesVM_Factory create(
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new ProjectCodesVM_Factory(projectWithCodesRepositoryProvider, pointsRepositoryProvider);
  }

  public static ProjectCodesVM newInstance(
      ProjectWithCodesRepository projectWithCodesRepository, PointsRepository pointsRepository) {
    return new ProjectCodesVM(projectWithCodesRepository, pointsRepository);
  }
}
