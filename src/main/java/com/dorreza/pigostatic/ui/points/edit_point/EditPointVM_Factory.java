/*
 * Builds EditPointVM instances for Dagger from four repository providers that are kept when the
 * factory is constructed. Each get() call takes one value from every provider and passes them to
 * newInstance in the order points, projects, projections, settings, which is the order the
 * EditPointVM constructor expects. The static create method is how wiring code obtains the
 * factory. newInstance lets a caller that already holds the four repositories build the view model
 * without any providers.
 */
package com.dorreza.pigostatic.ui.points.edit_point;

import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPointVM_Factory implements Factory<EditPointVM> {
  /**
   * The factory stores providers rather than repositories, so each repository is resolved only
   * when get() runs and not when the factory is built.
   */
  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EditPointVM_Factory(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public EditPointVM get() {
    // Every call builds a new EditPointVM, and this factory caches nothing, so two calls give two
    // distinct view models.
    return newInstance(pointsRepositoryProvider.get(), projectsRepositoryProvider.get(), projectionsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static EditPointVM_Factory create(Provider<PointsRepository> pointsRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new EditPointVM_Factory(pointsRepositoryProvider, projectsRepositoryProvider, projectionsRepositoryProvider, settingsRepositoryProvider);
  }

  public static EditPointVM newInstance(PointsRepository pointsRepository,
      ProjectsRepository projectsRepository, ProjectionsRepository projectionsRepository,
      SettingsRepository settingsRepository) {
    return new EditPointVM(pointsRepository, projectsRepository, projectionsRepository, settingsRepository);
  }
}
