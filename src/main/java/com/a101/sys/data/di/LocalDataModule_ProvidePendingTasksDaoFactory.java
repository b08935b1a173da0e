package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.PendingTaskDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies PendingTaskDao through LocalDataModule.providePendingTasksDao, whose name is plural
 * while the type is singular. It keeps only the database provider.
 */
public final class LocalDataModule_ProvidePendingTasksDaoFactory implements a_2<PendingTaskDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvidePendingTasksDaoFactory(
      a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PendingTaskDao get() {
    // The database is resolved on every call.
    return providePendingTasksDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvidePendingTasksDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvidePendingTasksDaoFactory(appDatabaseProvider);
  }

  public static PendingTaskDao providePendingTasksDao(SosDatabase appDatabase) {
    PendingTaskDao dao = LocalDataModule.INSTANCE.providePendingTasksDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
