/*
 * Builds ProjectSettingsOffsetVM objects for Dagger. create wraps a ProjectsRepository provider in
 * a new factory, and each get call builds a fresh view model through newInstance.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset;

import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingsOffsetVM_Factory implements Factory<ProjectSettingsOffsetVM> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public ProjectSettingsOffsetVM_Factory(
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public ProjectSettingsOffsetVM get() {
    // The provider is called on every get, so whether view models share one repository depends on
    // that provider's binding.
    return newInstance(projectsRepositoryProvider.get());
  }

  public static ProjectSettingsOffsetVM_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new ProjectSettingsOffsetVM_Factory(projectsRepositoryProvider);
  }

  public static ProjectSettingsOffsetVM newInstance(ProjectsRepository projectsRepository) {
    return new ProjectSettingsOffsetVM(projectsRepository);
  }
}
