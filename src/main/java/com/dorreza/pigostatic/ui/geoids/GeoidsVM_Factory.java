/*
 * Builds GeoidsVM instances for Dagger from a GeoidsRepository provider: create wraps the
 * provider, and each get call reads it and passes the repository to newInstance, which calls the
 * GeoidsVM constructor.
 */
package com.dorreza.pigostatic.ui.geoids;

import com.dorreza.pigostatic.data.repository.GeoidsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoidsVM_Factory implements Factory<GeoidsVM> {
  private final Provider<GeoidsRepository> geoidsRepositoryProvider;

  public GeoidsVM_Factory(Provider<GeoidsRepository> geoidsRepositoryProvider) {
    this.geoidsRepositoryProvider = geoidsRepositoryProvider;
  }

  @Override
  public GeoidsVM get() {
    // The repository is fetched from the provider on every call, not stored.
    return newInstance(geoidsRepositoryProvider.get());
  }

  public static GeoidsVM_Factory create(Provider<GeoidsRepository> geoidsRepositoryProvider) {
    return new GeoidsVM_Factory(geoidsRepositoryProvider);
  }

  public static GeoidsVM newInstance(GeoidsRepository geoidsRepository) {
    return new GeoidsVM(geoidsRepository);
  }
}
