/*
 * Creates SettingsRepository objects for injection from a Provider of SharedPreferences. get
 * resolves that provider and builds the repository through the static newInstance, and callers
 * that already hold a preferences object can call newInstance directly.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SharedPreferences> settingsSharedPreferencesProvider;

  public SettingsRepository_Factory(
      Provider<SharedPreferences> settingsSharedPreferencesProvider) {
    this.settingsSharedPreferencesProvider = settingsSharedPreferencesProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(settingsSharedPreferencesProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<SharedPreferences> settingsSharedPreferencesProvider) {
    return new SettingsRepository_Factory(settingsSharedPreferencesProvider);
  }

  /**
   * The argument goes straight to the constructor without being inspected, so whatever the caller
   * passes is what the repository receives.
   */
  public static SettingsRepository newInstance(SharedPreferences settingsSharedPreferences) {
    return new SettingsRepository(settingsSharedPreferences);
  }
}
