/*
 * Creates OrtoProjectRepository objects from three providers: a CloudApi, a UserRepository and a
 * TilesBoundsDao. All three are captured from construction. Each get call queries the providers in
 * that order and passes the results to newInstance, which builds a new OrtoProjectRepository.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.api.CloudApi;
import com.dorreza.pigostatic.data.dao.TilesBoundsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrtoProjectRepository_Factory implements Factory<OrtoProjectRepository> {
  private final Provider<CloudApi> apiProvider;

  /**
   * This dependency is another repository, so building one OrtoProjectRepository also triggers a
   * lookup through whatever provider supplies UserRepository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TilesBoundsDao> boundsDaoProvider;

  public OrtoProjectRepository_Factory(Provider<CloudApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TilesBoundsDao> boundsDaoProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.boundsDaoProvider = boundsDaoProvider;
  }

  @Override
  public OrtoProjectRepository get() {
    return newInstance(apiProvider.get(), userRepositoryProvider.get(), boundsDaoProvider.get());
  }

  public static OrtoProjectRepository_Factory create(Provider<CloudApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TilesBoundsDao> boundsDaoProvider) {
    return new OrtoProjectRepository_Factory(apiProvider, userRepositoryProvider, boundsDaoProvider);
  }

  /**
   * Direct construction; argument order matches the OrtoProjectRepository constructor.
   */
  public static OrtoProjectRepository newInstance(CloudApi api, UserRepository userRepository,
      TilesBoundsDao boundsDao) {
    return new OrtoProjectRepository(api, userRepository, boundsDao);
  }
}
