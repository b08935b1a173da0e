/*
 * Supplies the OfflineOtpDao of a SosDatabase by delegating to the LocalDataModule singleton.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.OfflineOtpDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideOfflineOtpDaoFactory implements Factory<OfflineOtpDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideOfflineOtpDaoFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call resolves the database provider afresh and passes it on; this class stores no DAO.
   */
  @Override
  public OfflineOtpDao get() {
    return provideOfflineOtpDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideOfflineOtpDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideOfflineOtpDaoFactory(appDatabaseProvider);
  }

  /**
   * Callable directly with a database; a null returned by the module becomes a
   * NullPointerException.
   */
  public static OfflineOtpDao provideOfflineOtpDao(SosDatabase appDatabase) {
    OfflineOtpDao dao = LocalDataModule.INSTANCE.provideOfflineOtpDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
