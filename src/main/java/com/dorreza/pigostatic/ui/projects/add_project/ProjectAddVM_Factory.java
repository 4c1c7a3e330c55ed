/*
 * Builds ProjectAddVM from the Application and five repositories. The DI graph hands providers to
 * create(). Each get() call resolves all six providers and passes the results to newInstance(),
 * which calls the ProjectAddVM constructor directly. How long an Application or repository
 * instance lives is decided by the providers' scoping, not by this factory.
 */
package com.dorreza.pigostatic.ui.projects.add_project;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.OrtoProjectRepository;
import com.dorreza.pigostatic.data.repository.ProjectWithCodesRepository;
import com.dorreza.pigostatic.data.repository.ProjectionsRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectAddVM_Factory implements Factory<ProjectAddVM> {
  /**
   * The Application provider is held alongside the repository providers so that it is also
   * resolved only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  /**
   * This field holds a CasterRepository provider under the castersRepositoryProvider name, and the
   * same name is used consistently through create(), get() and newInstance().
   */
  private final Provider<CasterRepository> castersRepositoryProvider;

  private final Provider<ProjectionsRepository> projectionsRepositoryProvider;

  private final Provider<OrtoProjectRepository> ortoProjectRepositoryProvider;

  private final Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider;

  public ProjectAddVM_Factory(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CasterRepository> castersRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<OrtoProjectRepository> ortoProjectRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.castersRepositoryProvider = castersRepositoryProvider;
    this.projectionsRepositoryProvider = projectionsRepositoryProvider;
    this.ortoProjectRepositoryProvider = ortoProjectRepositoryProvider;
    this.projectWithCodesRepositoryProvider = projectWithCodesRepositoryProvider;
  }

  @Override
  public ProjectAddVM get() {
    // All six providers are queried on every call, in constructor order. If any provider throws,
    // no ProjectAddVM is created.
    return newInstance(applicationProvider.get(), projectsRepositoryProvider.get(), castersRepositoryProvider.get(), projectionsRepositoryProvider.get(), ortoProjectRepositoryProvider.get(), projectWithCodesRepositoryProvider.get());
  }

  /**
   * create() returns a new factory on each call, since each factory keeps its own set of
   * providers.
   */
  public static ProjectAddVM_Factory create(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CasterRepository> castersRepositoryProvider,
      Provider<ProjectionsRepository> projectionsRepositoryProvider,
      Provider<OrtoProjectRepository> ortoProjectRepositoryProvider,
      Provider<ProjectWithCodesRepository> projectWithCodesRepositoryProvider) {
    return new ProjectAddVM_Factory(applicationProvider, projectsRepositoryProvider, castersRepositoryProvider, projectionsRepositoryProvider, ortoProjectRepositoryProvider, projectWithCodesRepositoryProvider);
  }

  public static ProjectAddVM newInstance(Application application,
      ProjectsRepository projectsRepository, CasterRepository castersRepository,
      ProjectionsRepository projectionsRepository, OrtoProjectRepository ortoProjectRepository,
      ProjectWithCodesRepository projectWithCodesRepository) {
    // The argument order matches the ProjectAddVM constructor. Every parameter type is distinct,
    // so a reordering mistake would fail to compile instead of silently swapping repositories.
    return new ProjectAddVM(application, projectsRepository, castersRepository, projectionsRepository, ortoProjectRepository, projectWithCodesRepository);
  }
}
