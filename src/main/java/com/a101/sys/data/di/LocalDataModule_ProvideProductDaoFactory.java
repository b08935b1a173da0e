/*
 * Supplies the ProductDao of a SosDatabase through the LocalDataModule singleton; this DAO is the
 * first of the four passed to the label local data source factory in this package.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.ProductDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideProductDaoFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Resolves the database at call time and caches nothing.
   */
  @Override
  public ProductDao get() {
    return provideProductDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideProductDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideProductDaoFactory(appDatabaseProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static ProductDao provideProductDao(SosDatabase appDatabase) {
    ProductDao dao = LocalDataModule.INSTANCE.provideProductDao(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
