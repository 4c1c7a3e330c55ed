/*
 * Assembles an NtripConnectionManager from six collaborators: the Application, a source-table
 * fetcher, a socket connection, a GGA client, a logger and a coordinates container. Each sits
 * behind its own provider, and none is resolved until get() runs. The fetcher and GGA client
 * factories also take a coordinates container, and NtripCoordinatesContainer_Factory.get() builds
 * a new one per call. So whether those parts and this manager hold the same container depends on
 * the provider passed in for each.
 */
package com.dorreza.pigostatic.service.ntrip;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtripConnectionManager_Factory implements Factory<NtripConnectionManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NtripSourceTableFetcher> ntripSourceTableFetcherProvider;

  private final Provider<NtripSocketConnection> ntripSocketConnectionProvider;

  private final Provider<NtripGGAClient> ntripGGAClientProvider;

  private final Provider<NtripLogger> ntripLoggerProvider;

  private final Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider;

  public NtripConnectionManager_Factory(Provider<Application> applicationProvider,
      Provider<NtripSourceTableFetcher> ntripSourceTableFetcherProvider,
      Provider<NtripSocketConnection> ntripSocketConnectionProvider,
      Provider<NtripGGAClient> ntripGGAClientProvider, Provider<NtripLogger> ntripLoggerProvider,
      Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider) {
    this.applicationProvider = applicationProvider;
    this.ntripSourceTableFetcherProvider = ntripSourceTableFetcherProvider;
    this.ntripSocketConnectionProvider = ntripSocketConnectionProvider;
    this.ntripGGAClientProvider = ntripGGAClientProvider;
    this.ntripLoggerProvider = ntripLoggerProvider;
    this.ntripCoordinatesContainerProvider = ntripCoordinatesContainerProvider;
  }

  @Override
  public NtripConnectionManager get() {
    // Each call resolves all six providers in constructor-parameter order and builds a separate
    // manager. A provider that throws aborts the call before the constructor runs.
    return newInstance(applicationProvider.get(), ntripSourceTableFetcherProvider.get(), ntripSocketConnectionProvider.get(), ntripGGAClientProvider.get(), ntripLoggerProvider.get(), ntripCoordinatesContainerProvider.get());
  }

  public static NtripConnectionManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<NtripSourceTableFetcher> ntripSourceTableFetcherProvider,
      Provider<NtripSocketConnection> ntripSocketConnectionProvider,
      Provider<NtripGGAClient> ntripGGAClientProvider, Provider<NtripLogger> ntripLoggerProvider,
      Provider<NtripCoordinatesContainer> ntripCoordinatesContainerProvider) {
    return new NtripConnectionManager_Factory(applicationProvider, ntripSourceTableFetcherProvider, ntripSocketConnectionProvider, ntripGGAClientProvider, ntripLoggerProvider, ntripCoordinatesContainerProvider);
  }

  public static NtripConnectionManager newInstance(Application application,
      NtripSourceTableFetcher ntripSourceTableFetcher,
      NtripSocketConnection ntripSocketConnection, NtripGGAClient ntripGGAClient,
      NtripLogger ntripLogger, NtripCoordinatesContainer ntripCoordinatesContainer) {
    // newInstance is static, so callers that already hold the six objects can build a manager
    // without any providers.
    return new NtripConnectionManager(application, ntripSourceTableFetcher, ntripSocketConnection, ntripGGAClient, ntripLogger, ntripCoordinatesContainer);
  }
}
