/*
 * Supplies the PendingTaskDao for a SosDatabase by calling providePendingTasksDao on the
 * LocalDataModule singleton.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.PendingTaskDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvidePendingTasksDaoFactory implements Factory<PendingTaskDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvidePendingTasksDaoFactory(
      Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database is taken from its provider only when this runs; no DAO is kept between calls.
   */
  @Override
  public PendingTaskDao get() {
    return providePendingTasksDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvidePendingTasksDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvidePendingTasksDaoFactory(appDatabaseProvider);
  }

  /**
   * Null from the module raises NullPointerException, so users of the pending-task DAO never get
   * null through this path.
   */
  public static PendingTaskDao providePendingTasksDao(SosDatabase appDatabase) {
    PendingTaskDao dao = LocalDataModule.INSTANCE.providePendingTasksDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
