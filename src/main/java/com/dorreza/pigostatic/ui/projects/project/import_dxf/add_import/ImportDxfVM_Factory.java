/*
 * Builds ImportDxfVM instances from two providers, one for the Application and one for
 * ProjectsRepository. The constructor and create only store the providers. Each get resolves both
 * providers at call time and forwards the values to newInstance, which calls the ImportDxfVM
 * constructor with the application first and the repository second.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportDxfVM_Factory implements Factory<ImportDxfVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectsRepository> projectRepositoryProvider;

  public ImportDxfVM_Factory(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public ImportDxfVM get() {
    // Makes a fresh view model on every call. Whether the repository object is shared across calls
    // depends on the provider.
    return newInstance(applicationProvider.get(), projectRepositoryProvider.get());
  }

  public static ImportDxfVM_Factory create(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectRepositoryProvider) {
    return new ImportDxfVM_Factory(applicationProvider, projectRepositoryProvider);
  }

  public static ImportDxfVM newInstance(Application application,
      ProjectsRepository projectRepository) {
    return new ImportDxfVM(application, projectRepository);
  }
}
