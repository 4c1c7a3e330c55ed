/*
 * Builds an NtripGGAClient around an NtripCoordinatesContainer taken from its provider when get()
 * runs. The container is passed through the constructor, so the client uses whatever instance the
 * provider returns at that call.
 */
package com.dorreza.pigostatic.service.ntrip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtripGGAClient_Factory implements Factory<NtripGGAClient> {
  private final Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider;

  public NtripGGAClient_Factory(
      Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider) {
    this.ntripCoordinatesContainerProvider = ntripCoordinatesContainerProvider;
  }

  @Override
  public NtripGGAClient get() {
    // A new client is made on every call, and the provider is read each time as well.
    return newInstance(ntripCoordinatesContainerProvider.get());
  }

  public static NtripGGAClient_Factory create(
      Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider) {
    return new NtripGGAClient_Factory(ntripCoordinatesContainerProvider);
  }

  public static NtripGGAClient newInstance(NtripCoordinatesContainer ntripCoordinatesContainer) {
    return new NtripGGAClient(ntripCoordinatesContainer);
  }
}
