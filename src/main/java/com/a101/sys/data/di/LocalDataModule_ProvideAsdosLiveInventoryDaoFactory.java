/*
 * Gives out the AsdosLiveInventoryDao for a SosDatabase by calling the LocalDataModule singleton,
 * with the same null check the other DAO factories in this package use.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AsdosLiveInventoryDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideAsdosLiveInventoryDaoFactory implements Factory<AsdosLiveInventoryDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAsdosLiveInventoryDaoFactory(
      Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database is resolved here, not in the constructor, so creating the factory does not need
   * the database yet.
   */
  @Override
  public AsdosLiveInventoryDao get() {
    return provideAsdosLiveInventoryDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAsdosLiveInventoryDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAsdosLiveInventoryDaoFactory(appDatabaseProvider);
  }

  /**
   * Null from the module raises NullPointerException.
   */
  public static AsdosLiveInventoryDao provideAsdosLiveInventoryDao(SosDatabase appDatabase) {
    AsdosLiveInventoryDao dao = LocalDataModule.INSTANCE.provideAsdosLiveInventoryDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
