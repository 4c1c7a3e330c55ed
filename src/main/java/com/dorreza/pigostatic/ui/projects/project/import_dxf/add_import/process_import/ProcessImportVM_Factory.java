/*
 * Builds ProcessImportVM instances from three providers: the Application, ProjectsRepository and
 * ImportDxfRepository. The constructor and create only store them. get resolves all three at call
 * time and passes them to newInstance, which calls the ProcessImportVM constructor in the same
 * order: application, projects repository, then import repository.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf.add_import.process_import;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.ImportDxfRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessImportVM_Factory implements Factory<ProcessImportVM> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProjectsRepository> projectRepositoryProvider;

  /**
   * Unlike the other two providers, this one supplies the DXF import repository, which only this
   * view model and ImportedDxfVM receive among the factories here.
   */
  private final Provider<ImportDxfRepository> importDxfRepositoryProvider;

  public ProcessImportVM_Factory(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<ImportDxfRepository> importDxfRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.importDxfRepositoryProvider = importDxfRepositoryProvider;
  }

  @Override
  public ProcessImportVM get() {
    // Creates a new ProcessImportVM on every call. The arguments are resolved from the providers
    // at the moment of the call.
    return newInstance(applicationProvider.get(), projectRepositoryProvider.get(), importDxfRepositoryProvider.get());
  }

  public static ProcessImportVM_Factory create(Provider<Application> applicationProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<ImportDxfRepository> importDxfRepositoryProvider) {
    return new ProcessImportVM_Factory(applicationProvider, projectRepositoryProvider, importDxfRepositoryProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, without going through the
   * providers.
   */
  public static ProcessImportVM newInstance(Application application,
      ProjectsRepository projectRepository, ImportDxfRepository importDxfRepository) {
    return new ProcessImportVM(application, projectRepository, importDxfRepository);
  }
}
