package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.BSTrackingDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies BSTrackingDao from the SosDatabase through LocalDataModule. It keeps only the database
 * provider and holds no DAO between calls.
 */
public final class LocalDataModule_ProvideBsTrackingDaoFactory implements a_2<BSTrackingDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideBsTrackingDaoFactory(a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BSTrackingDao get() {
    // The database is resolved on every call.
    return provideBsTrackingDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideBsTrackingDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideBsTrackingDaoFactory(appDatabaseProvider);
  }

  public static BSTrackingDao provideBsTrackingDao(SosDatabase appDatabase) {
    BSTrackingDao dao = LocalDataModule.INSTANCE.provideBsTrackingDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
