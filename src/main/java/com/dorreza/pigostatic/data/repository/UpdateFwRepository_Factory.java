/*
 * Builds UpdateFwRepository from an Android Context, an UpdateApi client, a FileDownloader and an
 * UpdateFwDao. The factory holds one Provider for each and resolves all four on every get, passing
 * them to newInstance in constructor order. create and the public constructor only store
 * providers, so no dependency is touched until get runs.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.Context;

import com.dorreza.pigostatic.data.api.UpdateApi;
import com.dorreza.pigostatic.data.dao.UpdateFwDao;
import com.dorreza.pigostatic.data.downloader.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFwRepository_Factory implements Factory<UpdateFwRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateApi> updateApiProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<UpdateFwDao> fwDaoProvider;

  public UpdateFwRepository_Factory(Provider<Context> contextProvider,
      Provider<UpdateApi> updateApiProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<UpdateFwDao> fwDaoProvider) {
    this.contextProvider = contextProvider;
    this.updateApiProvider = updateApiProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.fwDaoProvider = fwDaoProvider;
  }

  @Override
  public UpdateFwRepository get() {
    // Each call makes four provider lookups and returns a new repository. Any state that callers
    // share must therefore come from the providers themselves.
    return newInstance(contextProvider.get(), updateApiProvider.get(), fileDownloaderProvider.get(), fwDaoProvider.get());
  }

  public static UpdateFwRepository_Factory create(Provider<Context> contextProvider,
      Provider<UpdateApi> updateApiProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<UpdateFwDao> fwDaoProvider) {
    return new UpdateFwRepository_Factory(contextProvider, updateApiProvider, fileDownloaderProvider, fwDaoProvider);
  }

  public static UpdateFwRepository newInstance(Context context, UpdateApi updateApi,
      FileDownloader fileDownloader, UpdateFwDao fwDao) {
    return new UpdateFwRepository(context, updateApi, fileDownloader, fwDao);
  }
}
