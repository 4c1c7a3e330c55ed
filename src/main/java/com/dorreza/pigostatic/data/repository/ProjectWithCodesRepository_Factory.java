/*
 * Builds ProjectWithCodesRepository objects from one ProjectWithCodesDao provider. The provider is
 * captured once and queried on each get call. The returned DAO is passed through newInstance to
 * the repository constructor, so each call makes a new repository.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.ProjectWithCodesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectWithCodesRepository_Factory implements Factory<ProjectWithCodesRepository> {
  private final Provider<ProjectWithCodesDao> projectWithCodesDaoProvider;

  public ProjectWithCodesRepository_Factory(
      Provider<ProjectWithCodesDao> projectWithCodesDaoProvider) {
    this.projectWithCodesDaoProvider = projectWithCodesDaoProvider;
  }

  @Override
  public ProjectWithCodesRepository get() {
    return newInstance(projectWithCodesDaoProvider.get());
  }

  /**
   * Same effect as the public constructor; each call wraps the provider in a new factory.
   */
  public static ProjectWithCodesRepository_Factory create(
      Provider<ProjectWithCodesDao> projectWithCodesDaoProvider) {
    return new ProjectWithCodesRepository_Factory(projectWithCodesDaoProvider);
  }

  /**
   * Direct construction that bypasses the provider.
   */
  public static ProjectWithCodesRepository newInstance(
      ProjectWithCodesDao projectWithCodesDao) {
    return new ProjectWithCodesRepository(projectWithCodesDao);
  }
}
