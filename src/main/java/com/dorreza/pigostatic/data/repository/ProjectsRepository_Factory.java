/*
 * Builds ProjectsRepository instances for dependency injection. The factory keeps a Provider of
 * ProjectDao and, on each get, asks it for a DAO and passes that DAO to the constructor through
 * newInstance.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.ProjectDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectsRepository_Factory implements Factory<ProjectsRepository> {
  private final Provider<ProjectDao> projectDaoProvider;

  public ProjectsRepository_Factory(Provider<ProjectDao> projectDaoProvider) {
    this.projectDaoProvider = projectDaoProvider;
  }

  @Override
  public ProjectsRepository get() {
    // Each call builds a new repository, and this factory caches nothing.
    return newInstance(projectDaoProvider.get());
  }

  public static ProjectsRepository_Factory create(Provider<ProjectDao> projectDaoProvider) {
    return new ProjectsRepository_Factory(projectDaoProvider);
  }

  public static ProjectsRepository newInstance(ProjectDao projectDao) {
    return new ProjectsRepository(projectDao);
  }
}
