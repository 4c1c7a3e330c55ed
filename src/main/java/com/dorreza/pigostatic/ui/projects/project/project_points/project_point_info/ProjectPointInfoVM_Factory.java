/*
 * Builds ProjectPointInfoVM instances for Dagger from three repository providers: points, point
 * media and projects. The constructor just stores the providers. get() resolves each provider at
 * call time and hands the three values to newInstance, which invokes the ProjectPointInfoVM
 * constructor. create wraps given providers in a new factory. newInstance lets code that already
 * holds the repositories build the object without providers.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info;

import com.dorreza.pigostatic.data.repository.PointMediaRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPointInfoVM_Factory implements Factory<ProjectPointInfoVM> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<PointMediaRepository> mediaRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public ProjectPointInfoVM_Factory(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public ProjectPointInfoVM get() {
    // Each call pulls new values from the providers, so the providers' scopes decide sharing. The
    // argument order must match the constructor's parameters.
    return newInstance(pointsRepositoryProvider.get(), mediaRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  public static ProjectPointInfoVM_Factory create(
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<PointMediaRepository> mediaRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new ProjectPointInfoVM_Factory(pointsRepositoryProvider, mediaRepositoryProvider, projectsRepositoryProvider);
  }

  public static ProjectPointInfoVM newInstance(PointsRepository pointsRepository,
      PointMediaRepository mediaRepository, ProjectsRepository projectsRepository) {
    // Forwards the repositories unchanged; nothing here checks them for null.
    return new ProjectPointInfoVM(pointsRepository, mediaRepository, projectsRepository);
  }
}
