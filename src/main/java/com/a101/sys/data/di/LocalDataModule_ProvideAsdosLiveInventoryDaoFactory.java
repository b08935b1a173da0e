package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AsdosLiveInventoryDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the ASDOS live inventory DAO from the SosDatabase through LocalDataModule. It keeps
 * only the database provider and holds no DAO between calls.
 */
public final class LocalDataModule_ProvideAsdosLiveInventoryDaoFactory implements a_2<AsdosLiveInventoryDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAsdosLiveInventoryDaoFactory(
      a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AsdosLiveInventoryDao get() {
    // The database is fetched from its provider on every call.
    return provideAsdosLiveInventoryDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAsdosLiveInventoryDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAsdosLiveInventoryDaoFactory(appDatabaseProvider);
  }

  public static AsdosLiveInventoryDao provideAsdosLiveInventoryDao(SosDatabase appDatabase) {
    AsdosLiveInventoryDao dao = LocalDataModule.INSTANCE.provideAsdosLiveInventoryDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
