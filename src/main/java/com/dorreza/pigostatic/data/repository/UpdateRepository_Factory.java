/*
 * Creates UpdateRepository from a Context, two API clients and an integer version code. All four
 * are taken from providers when get is called and handed to the constructor through newInstance.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.Context;

import com.dorreza.pigostatic.data.api.AppUpdateApi;
import com.dorreza.pigostatic.data.api.UpdateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateApi> updateApiProvider;

  private final Provider<AppUpdateApi> appUpdateApiProvider;

  /**
   * The version code is boxed as Integer because Provider needs a reference type, while
   * newInstance takes an int.
   */
  private final Provider<Integer> versionCodeProvider;

  public UpdateRepository_Factory(Provider<Context> contextProvider,
      Provider<UpdateApi> updateApiProvider, Provider<AppUpdateApi> appUpdateApiProvider,
      Provider<Integer> versionCodeProvider) {
    this.contextProvider = contextProvider;
    this.updateApiProvider = updateApiProvider;
    this.appUpdateApiProvider = appUpdateApiProvider;
    this.versionCodeProvider = versionCodeProvider;
  }

  @Override
  public UpdateRepository get() {
    // The Integer from versionCodeProvider is unboxed when it is passed to newInstance. A null
    // from that provider therefore throws NullPointerException here, before any repository exists.
    return newInstance(contextProvider.get(), updateApiProvider.get(), appUpdateApiProvider.get(), versionCodeProvider.get());
  }

  public static UpdateRepository_Factory create(Provider<Context> contextProvider,
      Provider<UpdateApi> updateApiProvider, Provider<AppUpdateApi> appUpdateApiProvider,
      Provider<Integer> versionCodeProvider) {
    return new UpdateRepository_Factory(contextProvider, updateApiProvider, appUpdateApiProvider, versionCodeProvider);
  }

  /**
   * newInstance takes a primitive int, so direct callers must supply a concrete version code.
   */
  public static UpdateRepository newInstance(Context context, UpdateApi updateApi,
      AppUpdateApi appUpdateApi, int versionCode) {
    return new UpdateRepository(context, updateApi, appUpdateApi, versionCode);
  }
}
