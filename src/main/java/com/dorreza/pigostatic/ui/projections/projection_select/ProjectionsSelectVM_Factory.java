/*
 * Builds ProjectionsSelectVM objects, handing each the ProjectionsRepository taken from the stored
 * provider; create makes a new factory per call, unlike the shared no-argument factories.
 */
package com.dorreza.pigostatic.ui.projections.projection_select;

import com.dorreza.pigostatic.data.repository.ProjectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectionsSelectVM_Factory implements Factory<ProjectionsSelectVM> {
  /**
   * A provider is held rather than a repository itself, so the repository is fetched only when get
   * runs.
   */
  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  public ProjectionsSelectVM_Factory(
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
  }

  @Override
  public ProjectionsSelectVM get() {
    return newInstance(projectionsRepositoryProvider.get());
  }

  public static ProjectionsSelectVM_Factory create(
      Provider<ProjectionsRepository> projectionsRepositoryProvider) {
    return new ProjectionsSelectVM_Factory(projectionsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the VM without going through a provider.
   */
  public static ProjectionsSelectVM newInstance(ProjectionsRepository projectionsRepository) {
    return new ProjectionsSelectVM(projectionsRepository);
  }
}
