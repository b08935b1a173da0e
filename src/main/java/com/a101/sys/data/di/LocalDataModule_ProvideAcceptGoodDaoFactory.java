/*
 * Supplies the AcceptGoodDao belonging to a SosDatabase by delegating to the LocalDataModule
 * singleton; the database is fetched from its provider only when get() runs.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AcceptGoodDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideAcceptGoodDaoFactory implements Factory<AcceptGoodDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAcceptGoodDaoFactory(
      Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AcceptGoodDao get() {
    return provideAcceptGoodDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAcceptGoodDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAcceptGoodDaoFactory(appDatabaseProvider);
  }

  /**
   * This class keeps no DAO between calls; whatever the module returns is checked, and null throws
   * NullPointerException.
   */
  public static AcceptGoodDao provideAcceptGoodDao(SosDatabase appDatabase) {
    AcceptGoodDao dao = LocalDataModule.INSTANCE.provideAcceptGoodDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
