/*
 * Builds ProjectSettingsVM instances for Dagger from five repository providers: auth, projects,
 * prefix, tiles and settings. The constructor only stores the providers. Each get() call resolves
 * all five and passes them to newInstance, which calls the ProjectSettingsVM constructor. create
 * is the static helper that wraps a set of providers in a new factory. newInstance serves callers
 * that already hold the repositories and do not need providers.
 */
package com.dorreza.pigostatic.ui.projects.project.project_settings;

import com.dorreza.pigostatic.data.repository.AuthRepository;
import com.dorreza.pigostatic.data.repository.PrefixRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.SettingsRepository;
import com.dorreza.pigostatic.data.repository.TilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSettingsVM_Factory implements Factory<ProjectSettingsVM> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<PrefixRepository> prefixRepositoryProvider;

  private final Provider<TilesRepository> tilesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProjectSettingsVM_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PrefixRepository> prefixRepositoryProvider,
      Provider<TilesRepository> tilesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.prefixRepositoryProvider = prefixRepositoryProvider;
    this.tilesRepositoryProvider = tilesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProjectSettingsVM get() {
    // The providers are resolved here on every call, not when the factory is built, so repeated
    // calls share repositories only as far as the providers' scopes allow. The five arguments must
    // stay in the constructor's order: auth, projects, prefix, tiles, settings.
    return newInstance(authRepositoryProvider.get(), projectsRepositoryProvider.get(), prefixRepositoryProvider.get(), tilesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ProjectSettingsVM_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<PrefixRepository> prefixRepositoryProvider,
      Provider<TilesRepository> tilesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Each call returns a separate factory; no instance is cached.
    return new ProjectSettingsVM_Factory(authRepositoryProvider, projectsRepositoryProvider, prefixRepositoryProvider, tilesRepositoryProvider, settingsRepositoryProvider);
  }

  public static ProjectSettingsVM newInstance(AuthRepository authRepository,
      ProjectsRepository projectsRepository, PrefixRepository prefixRepository,
      TilesRepository tilesRepository, SettingsRepository settingsRepository) {
    // Passes the repositories straight to the constructor, with no null checks or provider lookup.
    return new ProjectSettingsVM(authRepository, projectsRepository, prefixRepository, tilesRepository, settingsRepository);
  }
}
