/*
 * Builds EllipsoidsListVM for Dagger from a single EllipsoidsRepository provider. The factory
 * keeps the provider rather than a repository, and get() resolves it on every call before handing
 * the result to newInstance. The static create() and newInstance() give routes for callers that
 * hold a provider or a ready repository.
 */
package com.dorreza.pigostatic.ui.projections.ellipsoids_list;

import com.dorreza.pigostatic.data.repository.EllipsoidsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EllipsoidsListVM_Factory implements Factory<EllipsoidsListVM> {
  private final Provider<EllipsoidsRepository> ellipsoidsRepositoryProvider;

  public EllipsoidsListVM_Factory(
      Provider<EllipsoidsRepository> ellipsoidsRepositoryProvider) {
    this.ellipsoidsRepositoryProvider = ellipsoidsRepositoryProvider;
  }

  @Override
  public EllipsoidsListVM get() {
    return newInstance(ellipsoidsRepositoryProvider.get());
  }

  public static EllipsoidsListVM_Factory create(
      Provider<EllipsoidsRepository> ellipsoidsRepositoryProvider) {
    return new EllipsoidsListVM_Factory(ellipsoidsRepositoryProvider);
  }

  public static EllipsoidsListVM newInstance(EllipsoidsRepository ellipsoidsRepository) {
    return new EllipsoidsListVM(ellipsoidsRepository);
  }
}
