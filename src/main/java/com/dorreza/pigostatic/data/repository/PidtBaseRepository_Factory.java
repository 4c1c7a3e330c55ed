/*
 * Produces PidtBaseRepository objects from one PidtBaseApi provider. The provider is held from
 * construction and queried on each get call, with the api passed through newInstance to the
 * repository constructor.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.api.PidtBaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PidtBaseRepository_Factory implements Factory<PidtBaseRepository> {
  private final Provider<PidtBaseApi> pidtBaseApiProvider;

  public PidtBaseRepository_Factory(Provider<PidtBaseApi> pidtBaseApiProvider) {
    this.pidtBaseApiProvider = pidtBaseApiProvider;
  }

  @Override
  public PidtBaseRepository get() {
    return newInstance(pidtBaseApiProvider.get());
  }

  public static PidtBaseRepository_Factory create(Provider<PidtBaseApi> pidtBaseApiProvider) {
    return new PidtBaseRepository_Factory(pidtBaseApiProvider);
  }

  /**
   * Static path that skips the provider for callers already holding a PidtBaseApi.
   */
  public static PidtBaseRepository newInstance(PidtBaseApi pidtBaseApi) {
    return new PidtBaseRepository(pidtBaseApi);
  }
}
