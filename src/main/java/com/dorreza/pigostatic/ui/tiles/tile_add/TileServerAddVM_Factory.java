/*
 * Dagger factory for TileServerAddVM. It holds the two repository providers given to create() or
 * the constructor. get() draws one repository from each provider and passes them to newInstance in
 * constructor order, projects first. newInstance is static, so the view model can also be built
 * directly from repositories already at hand.
 */
package com.dorreza.pigostatic.ui.tiles.tile_add;

import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.TilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TileServerAddVM on each get() from the projects and tiles repositories.
 */
public final class TileServerAddVM_Factory implements Factory<TileServerAddVM> {
  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<TilesRepository> tilesRepositoryProvider;

  public TileServerAddVM_Factory(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<TilesRepository> tilesRepositoryProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.tilesRepositoryProvider = tilesRepositoryProvider;
  }

  @Override
  public TileServerAddVM get() {
    // Providers are queried on each call, so whether two view models share a repository depends on
    // how the providers are scoped.
    return newInstance(projectsRepositoryProvider.get(), tilesRepositoryProvider.get());
  }

  public static TileServerAddVM_Factory create(Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<TilesRepository> tilesRepositoryProvider) {
    return new TileServerAddVM_Factory(projectsRepositoryProvider, tilesRepositoryProvider);
  }

  public static TileServerAddVM newInstance(ProjectsRepository projectsRepository, TilesRepository tilesRepository) {
    return new TileServerAddVM(projectsRepository, tilesRepository);
  }
}
