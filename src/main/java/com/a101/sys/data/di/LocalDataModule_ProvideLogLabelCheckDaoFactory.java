package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.LogLabelCheckDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the label check log DAO from the SosDatabase through LocalDataModule. It keeps only the
 * database provider and holds no DAO between calls.
 */
public final class LocalDataModule_ProvideLogLabelCheckDaoFactory implements a_2<LogLabelCheckDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideLogLabelCheckDaoFactory(
      a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LogLabelCheckDao get() {
    // The database is fetched from its provider on every call.
    return provideLogLabelCheckDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideLogLabelCheckDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideLogLabelCheckDaoFactory(appDatabaseProvider);
  }

  public static LogLabelCheckDao provideLogLabelCheckDao(SosDatabase appDatabase) {
    LogLabelCheckDao dao = LocalDataModule.INSTANCE.provideLogLabelCheckDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
