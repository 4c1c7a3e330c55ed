/*
 * Builds ProjectVM instances for dependency injection from five providers. The constructor stores
 * one provider per dependency, and get pulls a current value from each and hands them to
 * newInstance, which calls the ProjectVM constructor. create is a static shortcut for the
 * constructor, and newInstance can also be called directly with ready-made dependencies, bypassing
 * the providers.
 */
package com.dorreza.pigostatic.ui.projects.project;

import com.dorreza.pigostatic.app.ModeManager;
import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.PointsRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectVM_Factory implements Factory<ProjectVM> {
  /**
   * Providers are held rather than values, so each get call resolves its dependencies at that
   * moment; whether that yields shared or new objects depends on how each dependency is bound.
   */
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<ModeManager> modeManagerProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  public ProjectVM_Factory(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.modeManagerProvider = modeManagerProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
  }

  @Override
  public ProjectVM get() {
    // Each call makes a new ProjectVM and calls every provider's get once, in constructor-argument
    // order; a provider that throws stops construction.
    return newInstance(projectsRepositoryProvider.get(), projectionsRepositoryProvider.get(), casterRepositoryProvider.get(), modeManagerProvider.get(), pointsRepositoryProvider.get());
  }

  public static ProjectVM_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<ModeManager> modeManagerProvider,
      Provider<PointsRepository> pointsRepositoryProvider) {
    return new ProjectVM_Factory(projectsRepositoryProvider, projectionsRepositoryProvider, casterRepositoryProvider, modeManagerProvider, pointsRepositoryProvider);
  }

  /**
   * Argument order must match the ProjectVM constructor; all five types differ, so a mismatch
   * fails to compile.
   */
  public static ProjectVM newInstance(ProjectsRepository projectsRepository,
      ProjectionsRepository projectionsRepository, CasterRepository casterRepository,
      ModeManager modeManager, PointsRepository pointsRepository) {
    return new ProjectVM(projectsRepository, projectionsRepository, casterRepository, modeManager, pointsRepository);
  }
}
