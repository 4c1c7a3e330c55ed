/*
 * Produces ProjectionsRepository objects from a ProjectionsDao provider and a SharedPreferences
 * provider. Both are held from construction. Each get call asks the DAO provider first and the
 * preferences provider second, then forwards both values to newInstance, which calls the
 * ProjectionsRepository constructor.
 */
package com.dorreza.pigostatic.data.repository;

import android.content.SharedPreferences;

import com.dorreza.pigostatic.data.dao.ProjectionsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectionsRepository_Factory implements Factory<ProjectionsRepository> {
  private final Provider<ProjectionsDao> projectionsDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProjectionsRepository_Factory(Provider<ProjectionsDao> projectionsDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.projectionsDaoProvider = projectionsDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProjectionsRepository get() {
    // Java evaluates these two provider calls left to right, and this order must match the
    // ProjectionsRepository constructor.
    return newInstance(projectionsDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static ProjectionsRepository_Factory create(
      Provider<ProjectionsDao> projectionsDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProjectionsRepository_Factory(projectionsDaoProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; no provider lookup
   * happens.
   */
  public static ProjectionsRepository newInstance(ProjectionsDao projectionsDao,
      SharedPreferences sharedPreferences) {
    return new ProjectionsRepository(projectionsDao, sharedPreferences);
  }
}
