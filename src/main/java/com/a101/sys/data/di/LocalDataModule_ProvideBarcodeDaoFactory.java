/*
 * Supplies the BarcodeDao of a SosDatabase through the LocalDataModule singleton; this DAO is one
 * of the inputs the label local data source factory in this package takes.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.BarcodeDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideBarcodeDaoFactory implements Factory<BarcodeDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideBarcodeDaoFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BarcodeDao get() {
    return provideBarcodeDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideBarcodeDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideBarcodeDaoFactory(appDatabaseProvider);
  }

  /**
   * Returns the module's DAO only after checking it: null throws NullPointerException, so the
   * local data source never receives a null DAO through this path.
   */
  public static BarcodeDao provideBarcodeDao(SosDatabase appDatabase) {
    BarcodeDao dao = LocalDataModule.INSTANCE.provideBarcodeDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
