package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.LabeledProductDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the labeled product DAO from the SosDatabase through LocalDataModule. It keeps only the
 * database provider and holds no DAO between calls.
 */
public final class LocalDataModule_ProvideLabeledProductDaoFactory implements a_2<LabeledProductDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideLabeledProductDaoFactory(
      a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LabeledProductDao get() {
    // The database is fetched from its provider on every call.
    return provideLabeledProductDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideLabeledProductDaoFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideLabeledProductDaoFactory(appDatabaseProvider);
  }

  public static LabeledProductDao provideLabeledProductDao(SosDatabase appDatabase) {
    LabeledProductDao dao = LocalDataModule.INSTANCE.provideLabeledProductDao(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
