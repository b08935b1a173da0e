package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.ProductDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the product DAO from the SosDatabase through LocalDataModule. It keeps only the
 * database provider, never the DAO.
 */
public final class LocalDataModule_ProvideProductDaoFactory implements a_2<ProductDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideProductDaoFactory(a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    // The database is resolved on every call.
    return provideProductDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideProductDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideProductDaoFactory(appDatabaseProvider);
  }

  public static ProductDao provideProductDao(SosDatabase appDatabase) {
    ProductDao dao = LocalDataModule.INSTANCE.provideProductDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
