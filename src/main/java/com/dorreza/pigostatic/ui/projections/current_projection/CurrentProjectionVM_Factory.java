/*
 * Builds CurrentProjectionVM instances for Dagger and keeps one provider for each repository the
 * view model's constructor needs. get() resolves both providers on every call and passes the
 * results to newInstance. Whether those repositories are shared between view models therefore
 * depends on the providers' own scoping.
 */
package com.dorreza.pigostatic.ui.projections.current_projection;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentProjectionVM_Factory implements Factory<CurrentProjectionVM> {
  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public CurrentProjectionVM_Factory(Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public CurrentProjectionVM get() {
    // Java evaluates the arguments left to right, so the projections provider is resolved before
    // the projects provider, matching the constructor's order.
    return newInstance(projectionsRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  public static CurrentProjectionVM_Factory create(
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new CurrentProjectionVM_Factory(projectionsRepositoryProvider, projectsRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without creating
   * a factory.
   */
  public static CurrentProjectionVM newInstance(ProjectionsRepository projectionsRepository,
      ProjectsRepository projectsRepository) {
    return new CurrentProjectionVM(projectionsRepository, projectsRepository);
  }
}
