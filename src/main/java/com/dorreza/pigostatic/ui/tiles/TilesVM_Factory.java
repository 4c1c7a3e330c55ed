/*
 * Builds TilesVM instances for Dagger from five providers: the Application plus the tiles,
 * projects, auth and orto project repositories. The constructor and create only store providers,
 * and nothing is resolved until get. get pulls one value from each provider and forwards them by
 * position to newInstance, which calls the view model constructor.
 */
package com.dorreza.pigostatic.ui.tiles;

import android.app.Application;

import com.dorreza.pigostatic.data.repository.AuthRepository;
import com.dorreza.pigostatic.data.repository.OrtoProjectRepository;
import com.dorreza.pigostatic.data.repository.ProjectsRepository;
import com.dorreza.pigostatic.data.repository.TilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TilesVM_Factory implements Factory<TilesVM> {
  /**
   * Supplies the Application object passed as the first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TilesRepository> tilesRepositoryProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<OrtoProjectRepository> ortoProjectRepositoryProvider;

  /**
   * All five providers are kept as fields so that each get call resolves them anew.
   */
  public TilesVM_Factory(Provider<Application> applicationProvider,
      Provider<TilesRepository> tilesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrtoProjectRepository> ortoProjectRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.tilesRepositoryProvider = tilesRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.ortoProjectRepositoryProvider = ortoProjectRepositoryProvider;
  }

  @Override
  public TilesVM get() {
    // Resolves all five providers in the order the TilesVM constructor declares its parameters and
    // returns a new view model. If any provider throws, no view model is built.
    return newInstance(applicationProvider.get(), tilesRepositoryProvider.get(), projectsRepositoryProvider.get(), authRepositoryProvider.get(), ortoProjectRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, for when a Factory object is needed rather than a view
   * model.
   */
  public static TilesVM_Factory create(Provider<Application> applicationProvider,
      Provider<TilesRepository> tilesRepositoryProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OrtoProjectRepository> ortoProjectRepositoryProvider) {
    return new TilesVM_Factory(applicationProvider, tilesRepositoryProvider, projectsRepositoryProvider, authRepositoryProvider, ortoProjectRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, with the parameter order matching
   * the TilesVM constructor.
   */
  public static TilesVM newInstance(Application application, TilesRepository tilesRepository,
      ProjectsRepository projectsRepository, AuthRepository authRepository,
      OrtoProjectRepository ortoProjectRepository) {
    return new TilesVM(application, tilesRepository, projectsRepository, authRepository, ortoProjectRepository);
  }
}
