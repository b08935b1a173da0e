package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.OfflineOtpDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the offline OTP DAO from the SosDatabase through LocalDataModule. It keeps only the
 * database provider, never the DAO.
 */
public final class LocalDataModule_ProvideOfflineOtpDaoFactory implements a_2<OfflineOtpDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideOfflineOtpDaoFactory(a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OfflineOtpDao get() {
    // The database is fetched from its provider on every call.
    return provideOfflineOtpDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideOfflineOtpDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideOfflineOtpDaoFactory(appDatabaseProvider);
  }

  public static OfflineOtpDao provideOfflineOtpDao(SosDatabase appDatabase) {
    OfflineOtpDao dao = LocalDataModule.INSTANCE.provideOfflineOtpDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
