/*
 * Builds GeoidDownloadVM instances for Dagger. The factory keeps a provider of GeoidsRepository,
 * and each get call draws a repository from it and passes it to newInstance, which calls the view
 * model's constructor.
 */
package com.dorreza.pigostatic.ui.geoids.geoid_download;

import com.dorreza.pigostatic.data.repository.GeoidsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoidDownloadVM_Factory implements Factory<GeoidDownloadVM> {
  private final Provider<GeoidsRepository> geoidsRepositoryProvider;

  public GeoidDownloadVM_Factory(Provider<GeoidsRepository> geoidsRepositoryProvider) {
    this.geoidsRepositoryProvider = geoidsRepositoryProvider;
  }

  @Override
  public GeoidDownloadVM get() {
    // The provider is asked again on every call, and a new view model is built each time.
    return newInstance(geoidsRepositoryProvider.get());
  }

  public static GeoidDownloadVM_Factory create(
      Provider<GeoidsRepository> geoidsRepositoryProvider) {
    return new GeoidDownloadVM_Factory(geoidsRepositoryProvider);
  }

  public static GeoidDownloadVM newInstance(GeoidsRepository geoidsRepository) {
    return new GeoidDownloadVM(geoidsRepository);
  }
}
