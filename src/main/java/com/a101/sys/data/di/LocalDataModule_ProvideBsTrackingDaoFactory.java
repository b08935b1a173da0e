/*
 * Provides the BSTrackingDao for a SosDatabase by calling the LocalDataModule singleton.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.BSTrackingDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideBsTrackingDaoFactory implements Factory<BSTrackingDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideBsTrackingDaoFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Resolves the database only here, at call time; no instance is held between calls.
   */
  @Override
  public BSTrackingDao get() {
    return provideBsTrackingDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideBsTrackingDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideBsTrackingDaoFactory(appDatabaseProvider);
  }

  /**
   * A null DAO from the module becomes a NullPointerException instead of being returned. Callers
   * that already hold the database can call this directly and skip the provider.
   */
  public static BSTrackingDao provideBsTrackingDao(SosDatabase appDatabase) {
    BSTrackingDao dao = LocalDataModule.INSTANCE.provideBsTrackingDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
