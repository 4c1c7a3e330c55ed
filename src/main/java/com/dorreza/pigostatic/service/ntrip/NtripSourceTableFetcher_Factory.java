/*
 * Builds an NtripSourceTableFetcher from two repositories, a DistanceManager and an
 * NtripCoordinatesContainer, each supplied by its own provider. The fetcher is one of the inputs
 * NtripConnectionManager_Factory needs. Requesting a connection manager through that factory
 * therefore runs this one too when its fetcher provider points here. Nothing is resolved at
 * construction; get() does all the lookups.
 */
package com.dorreza.pigostatic.service.ntrip;

import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.MountPointsRepository;
import com.dorreza.pigostatic.service.distance.DistanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtripSourceTableFetcher_Factory implements Factory<NtripSourceTableFetcher> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<MountPointsRepository> mountPointsRepositoryProvider;

  private final Provider<DistanceManager> distanceManagerProvider;

  private final Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider;

  public NtripSourceTableFetcher_Factory(Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider,
      Provider<DistanceManager> distanceManagerProvider,
      Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.mountPointsRepositoryProvider = mountPointsRepositoryProvider;
    this.distanceManagerProvider = distanceManagerProvider;
    this.ntripCoordinatesContainerProvider = ntripCoordinatesContainerProvider;
  }

  @Override
  public NtripSourceTableFetcher get() {
    // Providers are resolved in parameter order on each call. An exception from one stops the
    // later ones from being read, and no fetcher is built.
    return newInstance(casterRepositoryProvider.get(), mountPointsRepositoryProvider.get(), distanceManagerProvider.get(), ntripCoordinatesContainerProvider.get());
  }

  public static NtripSourceTableFetcher_Factory create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider,
      Provider<DistanceManager> distanceManagerProvider,
      Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider) {
    return new NtripSourceTableFetcher_Factory(casterRepositoryProvider, mountPointsRepositoryProvider, distanceManagerProvider, ntripCoordinatesContainerProvider);
  }

  public static NtripSourceTableFetcher newInstance(CasterRepository casterRepository,
      MountPointsRepository mountPointsRepository, DistanceManager distanceManager,
      NtripCoordinatesContainer ntripCoordinatesContainer) {
    // The coordinates container passed here is whatever its provider returned. It is the same
    // object the GGA client holds only if both providers return one instance.
    return new NtripSourceTableFetcher(casterRepository, mountPointsRepository, distanceManager, ntripCoordinatesContainer);
  }
}
