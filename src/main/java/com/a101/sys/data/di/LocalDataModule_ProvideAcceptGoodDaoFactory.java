package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AcceptGoodDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the AcceptGood DAO from the SosDatabase through LocalDataModule. It keeps only the
 * database provider, never the DAO.
 */
public final class LocalDataModule_ProvideAcceptGoodDaoFactory implements a_2<AcceptGoodDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAcceptGoodDaoFactory(
      a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AcceptGoodDao get() {
    // The database is fetched from its provider on every call.
    return provideAcceptGoodDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAcceptGoodDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAcceptGoodDaoFactory(appDatabaseProvider);
  }

  public static AcceptGoodDao provideAcceptGoodDao(SosDatabase appDatabase) {
    AcceptGoodDao dao = LocalDataModule.INSTANCE.provideAcceptGoodDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
