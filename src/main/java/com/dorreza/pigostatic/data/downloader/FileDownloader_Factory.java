/*
 * Builds FileDownloader objects on demand: the stored Context provider is queried on each get
 * call, and the Context it returns goes straight to the FileDownloader constructor through
 * newInstance.
 */
package com.dorreza.pigostatic.data.downloader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<Context> contextProvider;

  public FileDownloader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDownloader get() {
    return newInstance(contextProvider.get());
  }

  public static FileDownloader_Factory create(Provider<Context> contextProvider) {
    return new FileDownloader_Factory(contextProvider);
  }

  /**
   * Skips the provider entirely, so code that already holds a Context can build a FileDownloader
   * the same way get does.
   */
  public static FileDownloader newInstance(Context context) {
    return new FileDownloader(context);
  }
}
