/*
 * Provides the LogLabelCheckDao for a SosDatabase through the LocalDataModule singleton; the label
 * local data source factory in this package receives it as its last DAO argument.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.LogLabelCheckDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideLogLabelCheckDaoFactory implements Factory<LogLabelCheckDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideLogLabelCheckDaoFactory(
      Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Fetches the database at call time, so building this factory does not require the database to
   * exist yet.
   */
  @Override
  public LogLabelCheckDao get() {
    return provideLogLabelCheckDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideLogLabelCheckDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideLogLabelCheckDaoFactory(appDatabaseProvider);
  }

  /**
   * Null from the module raises NullPointerException.
   */
  public static LogLabelCheckDao provideLogLabelCheckDao(SosDatabase appDatabase) {
    LogLabelCheckDao dao = LocalDataModule.INSTANCE.provideLogLabelCheckDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
