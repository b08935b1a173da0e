package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.BarcodeDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the barcode DAO from the SosDatabase through LocalDataModule. It keeps only the
 * database provider, never the DAO.
 */
public final class LocalDataModule_ProvideBarcodeDaoFactory implements a_2<BarcodeDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideBarcodeDaoFactory(a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BarcodeDao get() {
    // The database is resolved on every call.
    return provideBarcodeDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideBarcodeDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideBarcodeDaoFactory(appDatabaseProvider);
  }

  public static BarcodeDao provideBarcodeDao(SosDatabase appDatabase) {
    BarcodeDao dao = LocalDataModule.INSTANCE.provideBarcodeDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
