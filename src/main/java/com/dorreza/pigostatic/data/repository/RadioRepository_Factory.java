/*
 * Supplies RadioRepository instances to the Dagger graph. Each get pulls a SharedPreferences
 * object from the stored provider and hands it to the repository constructor.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioRepository_Factory implements Factory<RadioRepository> {
  /**
   * The preferences are fetched lazily: only get resolves this provider, so creating the factory
   * does not need a SharedPreferences object yet.
   */
  private final Provider<SharedPreferences> radioSharedPreferencesProvider;

  public RadioRepository_Factory(
      Provider<SharedPreferences> radioSharedPreferencesProvider) {
    this.radioSharedPreferencesProvider = radioSharedPreferencesProvider;
  }

  @Override
  public RadioRepository get() {
    return newInstance(radioSharedPreferencesProvider.get());
  }

  public static RadioRepository_Factory create(
      Provider<SharedPreferences> radioSharedPreferencesProvider) {
    return new RadioRepository_Factory(radioSharedPreferencesProvider);
  }

  public static RadioRepository newInstance(SharedPreferences radioSharedPreferences) {
    return new RadioRepository(radioSharedPreferences);
  }
}
