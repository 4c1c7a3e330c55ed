/*
 * Builds MainFilesVM instances for Dagger. A FilesRepository provider is kept at construction, and
 * each get call draws a repository from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.dorreza.pigostatic.ui.main.files;

import com.dorreza.pigostatic.data.repository.FilesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFilesVM_Factory implements Factory<MainFilesVM> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  public MainFilesVM_Factory(Provider<FilesRepository> filesRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  @Override
  public MainFilesVM get() {
    // Every call yields a new view model; whether the repository is shared depends on the
    // provider.
    return newInstance(filesRepositoryProvider.get());
  }

  public static MainFilesVM_Factory create(Provider<FilesRepository> filesRepositoryProvider) {
    return new MainFilesVM_Factory(filesRepositoryProvider);
  }

  public static MainFilesVM newInstance(FilesRepository filesRepository) {
    return new MainFilesVM(filesRepository);
  }
}
