/*
 * Builds ProjectSettingsPrefixVM instances for Dagger from two providers, one for
 * ProjectsRepository and one for PrefixRepository. Each get call takes one value from each
 * provider and hands both to newInstance, which calls the view model constructor; create and
 * newInstance are static entry points needing no factory instance.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_prefix;

import com.dorreza.pigostatic.data.repository.PrefixRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingsPrefixVM_Factory implements Factory<ProjectSettingsPrefixVM> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PrefixRepository> prefixRepositoryProvider;

  public ProjectSettingsPrefixVM_Factory(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PrefixRepository> prefixRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.prefixRepositoryProvider = prefixRepositoryProvider;
  }

  @Override
  public ProjectSettingsPrefixVM get() {
    // Providers are read in constructor order, projects repository first and prefix repository
    // second, and newInstance passes both straight to the constructor.
    return newInstance(projectsRepositoryProvider.get(), prefixRepositoryProvider.get());
  }

  public static ProjectSettingsPrefixVM_Factory create(
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PrefixRepository> prefixRepositoryProvider) {
    return new ProjectSettingsPrefixVM_Factory(projectsRepositoryProvider, prefixRepositoryProvider);
  }

  public static ProjectSettingsPrefixVM newInstance(ProjectsRepository projectsRepository,
      PrefixRepository prefixRepository) {
    return new ProjectSettingsPrefixVM(projectsRepository, prefixRepository);
  }
}
