/*
 * Turns a SosDatabase from its provider into a WorkOrderDao via LocalDataModule.INSTANCE, so the
 * DAO depends on the database factory's output; a null DAO fails here rather than later.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.WorkOrderDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideWorkOrderDaoFactory implements Factory {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideWorkOrderDaoFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WorkOrderDao get() {
    // Each call fetches the database from the provider again and asks the module for a DAO; this
    // class caches nothing.
    return provideWorkOrderDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideWorkOrderDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideWorkOrderDaoFactory(appDatabaseProvider);
  }

  public static WorkOrderDao provideWorkOrderDao(SosDatabase appDatabase) {
    WorkOrderDao dao = LocalDataModule.INSTANCE.provideWorkOrderDao(appDatabase);
    // A null DAO throws NullPointerException before any caller receives it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
