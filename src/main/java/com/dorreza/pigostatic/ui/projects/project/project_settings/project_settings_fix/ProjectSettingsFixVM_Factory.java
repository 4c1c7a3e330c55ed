/*
 * Builds ProjectSettingsFixVM objects for Dagger. create wraps a ProjectsRepository provider in a
 * new factory, and each get call builds a fresh view model through newInstance.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_fix;

import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingsFixVM_Factory implements Factory<ProjectSettingsFixVM> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public ProjectSettingsFixVM_Factory(Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public ProjectSettingsFixVM get() {
    // The provider is asked for a repository once per get call, so each view model holds whatever
    // the provider returns at that moment.
    return newInstance(projectsRepositoryProvider.get());
  }

  public static ProjectSettingsFixVM_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new ProjectSettingsFixVM_Factory(projectsRepositoryProvider);
  }

  public static ProjectSettingsFixVM newInstance(ProjectsRepository projectsRepository) {
    return new ProjectSettingsFixVM(projectsRepository);
  }
}
