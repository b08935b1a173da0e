package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AuthRoleModelDao;
import com.a101.sys.data.local.database.SosDatabase;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies AuthRoleModelDao through LocalDataModule.provideAuthRoleModel, whose name omits the Dao
 * suffix. It keeps only the database provider.
 */
public final class LocalDataModule_ProvideAuthRoleModelFactory implements a_2<AuthRoleModelDao> {
  private final a_2<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAuthRoleModelFactory(a_2<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthRoleModelDao get() {
    // The database is resolved on every call.
    return provideAuthRoleModel(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAuthRoleModelFactory create(
      a_2<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAuthRoleModelFactory(appDatabaseProvider);
  }

  public static AuthRoleModelDao provideAuthRoleModel(SosDatabase appDatabase) {
    AuthRoleModelDao dao = LocalDataModule.INSTANCE.provideAuthRoleModel(appDatabase);
    G7_2.b(dao);
    return dao;
  }
}
