/*
 * Dagger factory that builds a ProjectionsVM from the projections, points and user repositories.
 * The providers are stored when the factory is made and resolved only inside get(), one after
 * another, every time a view model is requested. newInstance holds the single constructor call in
 * this file, so a change to ProjectionsVM's parameters has to be mirrored there and in get().
 */
package com.dorreza.pigostatic.ui.projections;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectionsVM_Factory implements Factory<ProjectionsVM> {
  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProjectionsVM_Factory(Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProjectionsVM get() {
    // Providers are resolved in constructor order: projections, points, then user.
    return newInstance(projectionsRepositoryProvider.get(), pointsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator for generated component code. It wraps the providers without resolving them.
   */
  public static ProjectionsVM_Factory create(Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProjectionsVM_Factory(projectionsRepositoryProvider, pointsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold all three repositories.
   */
  public static ProjectionsVM newInstance(ProjectionsRepository projectionsRepository,
      PointsRepository pointsRepository, UserRepository userRepository) {
    return new ProjectionsVM(projectionsRepository, pointsRepository, userRepository);
  }
}
