/*
 * Builds DeviceVM instances for Dagger from two providers, one for CasterRepository and one for
 * MountPointsRepository. The static create method wraps the providers, and each get call reads
 * both and passes the values to newInstance, which calls the DeviceVM constructor in that argument
 * order.
 */
package com.dorreza.pigostatic.ui.device;

import com.dorreza.pigostatic.data.repository.CasterRepository;
import com.dorreza.pigostatic.data.repository.MountPointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceVM_Factory implements Factory<DeviceVM> {
  private final Provider<CasterRepository> casterRepositoryProvider;

  private final Provider<MountPointsRepository> mountPointsRepositoryProvider;

  public DeviceVM_Factory(Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider) {
    this.casterRepositoryProvider = casterRepositoryProvider;
    this.mountPointsRepositoryProvider = mountPointsRepositoryProvider;
  }

  @Override
  public DeviceVM get() {
    // Both providers are read on every call, not at construction, so each instance gets whatever
    // values the providers' scopes supply at that moment.
    return newInstance(casterRepositoryProvider.get(), mountPointsRepositoryProvider.get());
  }

  public static DeviceVM_Factory create(Provider<CasterRepository> casterRepositoryProvider,
      Provider<MountPointsRepository> mountPointsRepositoryProvider) {
    return new DeviceVM_Factory(casterRepositoryProvider, mountPointsRepositoryProvider);
  }

  public static DeviceVM newInstance(CasterRepository casterRepository,
      MountPointsRepository mountPointsRepository) {
    return new DeviceVM(casterRepository, mountPointsRepository);
  }
}
