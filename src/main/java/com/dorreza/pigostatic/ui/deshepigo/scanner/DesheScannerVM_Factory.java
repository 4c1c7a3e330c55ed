/*
 * Builds DesheScannerVM instances for Dagger from a ScannerRepository. Each get() asks the stored
 * provider for a repository and passes it to the constructor. Because the provider is per-factory
 * state, create() returns a new factory on each call.
 */
package com.dorreza.pigostatic.ui.deshepigo.scanner;

import com.dorreza.pigostatic.data.network.ScannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DesheScannerVM_Factory implements Factory<DesheScannerVM> {
  private final Provider<ScannerRepository> scannerRepositoryProvider;

  public DesheScannerVM_Factory(Provider<ScannerRepository> scannerRepositoryProvider) {
    this.scannerRepositoryProvider = scannerRepositoryProvider;
  }

  @Override
  public DesheScannerVM get() {
    // The repository is fetched for each view model; whether instances share one depends on the
    // repository's scope in the graph.
    return newInstance(scannerRepositoryProvider.get());
  }

  public static DesheScannerVM_Factory create(
      Provider<ScannerRepository> scannerRepositoryProvider) {
    return new DesheScannerVM_Factory(scannerRepositoryProvider);
  }

  // newInstance builds the view model directly from a given repository, with no provider involved.
  public static DesheScannerVM newInstance(ScannerRepository scannerRepository) {
    return new DesheScannerVM(scannerRepository);
  }
}
