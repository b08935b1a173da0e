/*
 * Each get resolves a SosDatabase and passes it to the module object's provideAuthRoleModelDao;
 * the DAO is returned only after the non-null check. create builds the factory from a provider,
 * and the static method serves a caller holding a database.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.dao.AuthRoleModelDao;
import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthRoleModelDao through LocalDataModule.provideAuthRoleModelDao. It keeps only the
 * database provider.
 */
public final class LocalDataModule_ProvideAuthRoleModelDaoFactory implements Factory<AuthRoleModelDao> {
  private final Provider<SosDatabase> appDatabaseProvider;

  public LocalDataModule_ProvideAuthRoleModelDaoFactory(Provider<SosDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthRoleModelDao get() {
    // The database is resolved on every call.
    return provideAuthRoleModelDao(appDatabaseProvider.get());
  }

  public static LocalDataModule_ProvideAuthRoleModelDaoFactory create(
      Provider<SosDatabase> appDatabaseProvider) {
    return new LocalDataModule_ProvideAuthRoleModelDaoFactory(appDatabaseProvider);
  }

  public static AuthRoleModelDao provideAuthRoleModelDao(SosDatabase appDatabase) {
    // LocalDataModule is reached through its INSTANCE object, so the factory needs no module field
    // or module argument.
    AuthRoleModelDao dao = LocalDataModule.INSTANCE.provideAuthRoleModelDao(appDatabase);
    // A null DAO throws NullPointerException here instead of being handed to consumers.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
