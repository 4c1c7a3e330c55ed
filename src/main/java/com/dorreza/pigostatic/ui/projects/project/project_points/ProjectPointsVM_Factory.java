/*
 * Builds ProjectPointsVM instances for Dagger from four repository providers. The constructor only
 * stores the providers. Each get() call asks every provider for a value and passes the four
 * repositories to newInstance, which runs the ProjectPointsVM constructor. create is the static
 * way to wrap a set of providers in a new factory. newInstance lets a caller that already holds
 * the repositories skip the providers entirely.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectPointsVM_Factory implements Factory<ProjectPointsVM> {
  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public ProjectPointsVM_Factory(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public ProjectPointsVM get() {
    // Providers are queried on every call rather than at construction, so whether two view model
    // instances share a repository depends on each provider's scope. The argument order of points,
    // projections, settings, projects must match the ProjectPointsVM constructor.
    return newInstance(pointsRepositoryProvider.get(), projectionsRepositoryProvider.get(), settingsRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  public static ProjectPointsVM_Factory create(
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    // Returns a fresh factory on each call; no instance is cached here.
    return new ProjectPointsVM_Factory(pointsRepositoryProvider, projectionsRepositoryProvider, settingsRepositoryProvider, projectsRepositoryProvider);
  }

  public static ProjectPointsVM newInstance(PointsRepository pointsRepository,
      ProjectionsRepository projectionsRepository, SettingsRepository settingsRepository,
      ProjectsRepository projectsRepository) {
    // Calls the constructor directly, with no provider lookup and no null check on the arguments.
    return new ProjectPointsVM(pointsRepository, projectionsRepository, settingsRepository, projectsRepository);
  }
}
