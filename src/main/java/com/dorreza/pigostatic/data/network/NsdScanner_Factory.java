/*
 * Supplies NsdScanner objects from two providers, one for the Application and one for the update
 * callback. The providers are kept from construction. Each get call asks both of them in that
 * order and hands the results to the NsdScanner constructor through newInstance, so every call
 * builds a fresh scanner.
 */
package com.dorreza.pigostatic.data.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NsdScanner_Factory implements Factory<NsdScanner> {
  private final Provider<Application> applicationProvider;

  /**
   * The wildcard admits a callback declared on any supertype of ScanResult, since such a function
   * can still accept a ScanResult.
   */
  private final Provider<Function1<? super NsdScanner.ScanResult, Unit>> onUpdateProvider;

  public NsdScanner_Factory(Provider<Application> applicationProvider,
      Provider<Function1<? super NsdScanner.ScanResult, Unit>> onUpdateProvider) {
    this.applicationProvider = applicationProvider;
    this.onUpdateProvider = onUpdateProvider;
  }

  @Override
  public NsdScanner get() {
    // Java evaluates arguments left to right, so the Application provider is always asked before
    // the callback provider.
    return newInstance(applicationProvider.get(), onUpdateProvider.get());
  }

  public static NsdScanner_Factory create(Provider<Application> applicationProvider,
      Provider<Function1<? super NsdScanner.ScanResult, Unit>> onUpdateProvider) {
    return new NsdScanner_Factory(applicationProvider, onUpdateProvider);
  }

  public static NsdScanner newInstance(Application application,
      Function1<? super NsdScanner.ScanResult, Unit> onUpdate) {
    return new NsdScanner(application, onUpdate);
  }
}
