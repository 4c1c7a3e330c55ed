/*
 * Fills the projectsRepository and pointsRepository fields of a ProjectRecalculateService that has
 * already been built, instead of passing them to its constructor. injectMembers pulls one value
 * from each stored Provider and hands it to a static setter. The setters can also be called alone
 * with a value the caller already has.
 */
package com.dorreza.pigostatic.service.project_recalculate;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectRecalculateService_MembersInjector implements MembersInjector<ProjectRecalculateService> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public ProjectRecalculateService_MembersInjector(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  public static MembersInjector<ProjectRecalculateService> create(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new ProjectRecalculateService_MembersInjector(projectsRepositoryProvider, pointsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProjectRecalculateService instance) {
    // The projects repository is set before the points repository. Each call fetches a new value
    // from its provider, so injecting the same service twice can replace both fields.
    injectProjectsRepository(instance, projectsRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
  }

  public static void injectProjectsRepository(ProjectRecalculateService instance,
      ProjectsRepository projectsRepository) {
    // Writes the field directly, so the field must be visible from this package, and the value is
    // not checked.
    instance.projectsRepository = projectsRepository;
  }

  public static void injectPointsRepository(ProjectRecalculateService instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }
}
