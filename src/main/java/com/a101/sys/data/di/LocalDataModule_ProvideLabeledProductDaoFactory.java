/*
 * Supplies the LabeledProductDao of a SosDatabase through the LocalDataModule singleton; it is one
 * of the four DAOs the label local data source factory in this package takes.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.LabeledProductDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideLabeledProductDaoFactory implements Factory<LabeledProductDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideLabeledProductDaoFactory(
      Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database provider is consulted on every call, and nothing is cached.
   */
  @Override
  public LabeledProductDao get() {
    return provideLabeledProductDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideLabeledProductDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideLabeledProductDaoFactory(appDatabaseProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static LabeledProductDao provideLabeledProductDao(SosDatabase appDatabase) {
    LabeledProductDao dao = LocalDataModule.INSTANCE.provideLabeledProductDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
