/*
 * Supplies the AuditDao from a SosDatabase through the LocalDataModule singleton.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AuditDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideAuditDaoFactory implements Factory<AuditDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAuditDaoFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Pulls the database from its provider on every call and caches nothing, so each of two calls
   * reaches the module.
   */
  @Override
  public AuditDao get() {
    return provideAuditDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAuditDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAuditDaoFactory(appDatabaseProvider);
  }

  /**
   * Usable directly with a database in hand; a null return from the module throws
   * NullPointerException.
   */
  public static AuditDao provideAuditDao(SosDatabase appDatabase) {
    AuditDao dao = LocalDataModule.INSTANCE.provideAuditDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
