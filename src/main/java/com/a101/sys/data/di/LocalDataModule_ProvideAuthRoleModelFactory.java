package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AuthRoleModelDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthRoleModelDao through LocalDataModule.provideAuthRoleModel, whose name omits the Dao
 * suffix. It keeps only the database provider.
 */
public final class LocalDataModule_ProvideAuthRoleModelFactory implements Factory<AuthRoleModelDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAuthRoleModelFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthRoleModelDao get() {
    // The database is resolved on every call.
    return provideAuthRoleModel(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAuthRoleModelFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAuthRoleModelFactory(appDatabaseProvider);
  }

  public static AuthRoleModelDao provideAuthRoleModel(SosDatabase appDatabase) {
    AuthRoleModelDao dao = LocalDataModule.INSTANCE.provideAuthRoleModel(appDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
