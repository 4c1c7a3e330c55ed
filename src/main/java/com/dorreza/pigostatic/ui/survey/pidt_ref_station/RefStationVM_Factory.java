/*
 * Builds RefStationVM instances for Dagger from a DistanceManager provider. The get method
 * resolves the provider and passes the result to newInstance, which calls the RefStationVM
 * constructor directly.
 */
package com.dorreza.pigostatic.ui.survey.pidt_ref_station;

import com.dorreza.pigostatic.service.distance.DistanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefStationVM_Factory implements Factory<RefStationVM> {
  private final Provider<DistanceManager> distanceManagerProvider;

  public RefStationVM_Factory(Provider<DistanceManager> distanceManagerProvider) {
    this.distanceManagerProvider = distanceManagerProvider;
  }

  @Override
  public RefStationVM get() {
    // Each call yields a new view model; whether the DistanceManager is shared depends on its
    // provider's scope.
    return newInstance(distanceManagerProvider.get());
  }

  public static RefStationVM_Factory create(Provider<DistanceManager> distanceManagerProvider) {
    return new RefStationVM_Factory(distanceManagerProvider);
  }

  public static RefStationVM newInstance(DistanceManager distanceManager) {
    return new RefStationVM(distanceManager);
  }
}
