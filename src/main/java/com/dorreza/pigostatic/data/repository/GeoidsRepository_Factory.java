/*
 * Builds GeoidsRepository objects from five providers: a Context, an UpdateApi, a GeoidsDao, a
 * FileDownloader and a SharedPreferences. All five are captured once, by the constructor or by
 * create. Each get call asks every provider for a value and passes the five results to
 * newInstance, which calls the GeoidsRepository constructor, so each call yields a new repository.
 * The FileDownloader slot can itself be filled by FileDownloader_Factory.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorreza.pigostatic.data.api.UpdateApi;
import com.dorreza.pigostatic.data.dao.GeoidsDao;
import com.dorreza.pigostatic.data.downloader.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoidsRepository_Factory implements Factory<GeoidsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateApi> updateApiProvider;

  private final Provider<GeoidsDao> geoidsDaoProvider;

  /**
   * A FileDownloader_Factory fits here, since a Dagger Factory is also a Provider; a
   * FileDownloader is then built each time this provider is asked.
   */
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GeoidsRepository_Factory(Provider<Context> contextProvider,
      Provider<UpdateApi> updateApiProvider, Provider<GeoidsDao> geoidsDaoProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.updateApiProvider = updateApiProvider;
    this.geoidsDaoProvider = geoidsDaoProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GeoidsRepository get() {
    // Java evaluates the five provider calls left to right, so the Context is fetched first and
    // the SharedPreferences last. The order must match the GeoidsRepository constructor signature.
    return newInstance(contextProvider.get(), updateApiProvider.get(), geoidsDaoProvider.get(), fileDownloaderProvider.get(), sharedPreferencesProvider.get());
  }

  public static GeoidsRepository_Factory create(Provider<Context> contextProvider,
      Provider<UpdateApi> updateApiProvider, Provider<GeoidsDao> geoidsDaoProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GeoidsRepository_Factory(contextProvider, updateApiProvider, geoidsDaoProvider, fileDownloaderProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold all five dependencies; no provider is
   * involved.
   */
  public static GeoidsRepository newInstance(Context context, UpdateApi updateApi,
      GeoidsDao geoidsDao, FileDownloader fileDownloader, SharedPreferences sharedPreferences) {
    return new GeoidsRepository(context, updateApi, geoidsDao, fileDownloader, sharedPreferences);
  }
}
