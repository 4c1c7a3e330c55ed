/*
 * Produces ImportDxfRepository objects from one ImportDxfDao provider. The provider is held from
 * construction and queried on each get call, with the DAO passed through newInstance to the
 * repository constructor.
 */
package com.dorreza.pigostatic.data.repository;

import com.dorreza.pigostatic.data.dao.ImportDxfDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportDxfRepository_Factory implements Factory<ImportDxfRepository> {
  private final Provider<ImportDxfDao> importDxfDaoProvider;

  public ImportDxfRepository_Factory(Provider<ImportDxfDao> importDxfDaoProvider) {
    this.importDxfDaoProvider = importDxfDaoProvider;
  }

  @Override
  public ImportDxfRepository get() {
    return newInstance(importDxfDaoProvider.get());
  }

  /**
   * Same effect as calling the constructor; each call returns a new factory.
   */
  public static ImportDxfRepository_Factory create(
      Provider<ImportDxfDao> importDxfDaoProvider) {
    return new ImportDxfRepository_Factory(importDxfDaoProvider);
  }

  public static ImportDxfRepository newInstance(ImportDxfDao importDxfDao) {
    return new ImportDxfRepository(importDxfDao);
  }
}
