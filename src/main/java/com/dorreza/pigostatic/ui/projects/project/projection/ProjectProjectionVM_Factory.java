/*
 * Builds ProjectProjectionVM instances for Dagger. The constructor keeps one provider for each
 * repository, and get() takes a value from both and passes them to newInstance, which calls the
 * view model's constructor.
 */
package com.dorreza.pigostatic.ui.projects.project.projection;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectProjectionVM_Factory implements Factory<ProjectProjectionVM> {
  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public ProjectProjectionVM_Factory(
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  /**
   * Both providers are called again on every call, so each call returns a new view model. Whether
   * the two repositories are shared between calls depends on how their providers are scoped.
   */
  @Override
  public ProjectProjectionVM get() {
    return newInstance(projectionsRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  public static ProjectProjectionVM_Factory create(
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new ProjectProjectionVM_Factory(projectionsRepositoryProvider, projectsRepositoryProvider);
  }

  /**
   * Static so a caller that already holds both repositories can skip the providers. The argument
   * order follows the view model constructor: projections first, then projects.
   */
  public static ProjectProjectionVM newInstance(ProjectionsRepository projectionsRepository,
      ProjectsRepository projectsRepository) {
    return new ProjectProjectionVM(projectionsRepository, projectsRepository);
  }
}
