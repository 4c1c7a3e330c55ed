/*
 * Builds MountPointsRepository objects from a MountpointDao provider. The provider is stored once
 * and asked on every get call, and the returned DAO goes to the repository constructor through
 * newInstance.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.MountpointDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MountPointsRepository_Factory implements Factory<MountPointsRepository> {
  private final Provider<MountpointDao> mountpointDaoProvider;

  public MountPointsRepository_Factory(Provider<MountpointDao> mountpointDaoProvider) {
    this.mountpointDaoProvider = mountpointDaoProvider;
  }

  @Override
  public MountPointsRepository get() {
    return newInstance(mountpointDaoProvider.get());
  }

  /**
   * Wraps the provider in a new factory; it adds nothing beyond the public constructor.
   */
  public static MountPointsRepository_Factory create(
      Provider<MountpointDao> mountpointDaoProvider) {
    return new MountPointsRepository_Factory(mountpointDaoProvider);
  }

  public static MountPointsRepository newInstance(MountpointDao mountpointDao) {
    return new MountPointsRepository(mountpointDao);
  }
}
