package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AuditDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the audit DAO from the SosDatabase through LocalDataModule. It keeps only the database
 * provider, never the DAO.
 */
public final class LocalDataModule_ProvideAuditDaoFactory implements a_2<AuditDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAuditDaoFactory(a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuditDao get() {
    // The database is resolved on every call.
    return provideAuditDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAuditDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAuditDaoFactory(appDatabaseProvider);
  }

  public static AuditDao provideAuditDao(SosDatabase appDatabase) {
    AuditDao dao = LocalDataModule.INSTANCE.provideAuditDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
