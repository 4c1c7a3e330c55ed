/*
 * Builds EllipsoidsRepository objects from a single EllipsoidDao provider. The provider is queried
 * on every get call, and the DAO it returns is handed to the repository constructor through
 * newInstance.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.EllipsoidDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EllipsoidsRepository_Factory implements Factory<EllipsoidsRepository> {
  private final Provider<EllipsoidDao> ellipsoidsDaoProvider;

  public EllipsoidsRepository_Factory(Provider<EllipsoidDao> ellipsoidsDaoProvider) {
    this.ellipsoidsDaoProvider = ellipsoidsDaoProvider;
  }

  @Override
  public EllipsoidsRepository get() {
    return newInstance(ellipsoidsDaoProvider.get());
  }

  /**
   * Equivalent to the public constructor; returns a fresh factory wrapping the given provider.
   */
  public static EllipsoidsRepository_Factory create(
      Provider<EllipsoidDao> ellipsoidsDaoProvider) {
    return new EllipsoidsRepository_Factory(ellipsoidsDaoProvider);
  }

  public static EllipsoidsRepository newInstance(EllipsoidDao ellipsoidsDao) {
    return new EllipsoidsRepository(ellipsoidsDao);
  }
}
