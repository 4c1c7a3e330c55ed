/*
 * Constructs an NtripGetConnection from a caster repository, a mount-points repository and a
 * DistanceManager, each behind its own provider. It takes the same first three dependencies as
 * NtripSourceTableFetcher_Factory but no coordinates container. The constructor and create() only
 * store the providers; get() resolves them.
 */
package com.dorreza.pigostatic.service.ntrip;

import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.MountPointsRepository;
import com.dorreza.pigostatic.service.distance.DistanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtripGetConnection_Factory implements Factory<NtripGetConnection> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<MountPointsRepository> mountPointsRepositoryProvider;

  private final Provider<DistanceManager> distanceManagerProvider;

  public NtripGetConnection_Factory(Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider,
      Provider<DistanceManager> distanceManagerProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.mountPointsRepositoryProvider = mountPointsRepositoryProvider;
    this.distanceManagerProvider = distanceManagerProvider;
  }

  @Override
  public NtripGetConnection get() {
    // All three providers are read in parameter order on every call, giving a new
    // NtripGetConnection each time. DistanceManager_Factory builds a new manager per get(), so a
    // shared DistanceManager depends on how that provider is supplied.
    return newInstance(casterRepositoryProvider.get(), mountPointsRepositoryProvider.get(), distanceManagerProvider.get());
  }

  public static NtripGetConnection_Factory create(
      Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider,
      Provider<DistanceManager> distanceManagerProvider) {
    return new NtripGetConnection_Factory(casterRepositoryProvider, mountPointsRepositoryProvider, distanceManagerProvider);
  }

  public static NtripGetConnection newInstance(CasterRepository casterRepository,
      MountPointsRepository mountPointsRepository, DistanceManager distanceManager) {
    return new NtripGetConnection(casterRepository, mountPointsRepository, distanceManager);
  }
}
