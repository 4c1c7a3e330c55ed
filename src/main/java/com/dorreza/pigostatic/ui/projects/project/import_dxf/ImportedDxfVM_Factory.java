/*
 * Builds ImportedDxfVM instances from one ImportDxfRepository provider. get resolves the provider
 * on each call and passes the repository to newInstance, which invokes the constructor. create and
 * the public constructor only wrap the provider.
 */
package com.dorreza.pigostatic.ui.projects.project.import_dxf;

import com.dorreza.pigostatic.data.repository.ImportDxfRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportedDxfVM_Factory implements Factory<ImportedDxfVM> {
  private final Provider<ImportDxfRepository> importDxfRepositoryProvider;

  public ImportedDxfVM_Factory(Provider<ImportDxfRepository> importDxfRepositoryProvider) {
    this.importDxfRepositoryProvider = importDxfRepositoryProvider;
  }

  @Override
  public ImportedDxfVM get() {
    // Returns a new view model on every call, because no instance is cached here.
    return newInstance(importDxfRepositoryProvider.get());
  }

  public static ImportedDxfVM_Factory create(
      Provider<ImportDxfRepository> importDxfRepositoryProvider) {
    return new ImportedDxfVM_Factory(importDxfRepositoryProvider);
  }

  public static ImportedDxfVM newInstance(ImportDxfRepository importDxfRepository) {
    return new ImportedDxfVM(importDxfRepository);
  }
}
