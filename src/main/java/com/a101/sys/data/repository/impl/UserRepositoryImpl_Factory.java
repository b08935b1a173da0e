/*
 * Dagger Factory that produces a UserRepositoryImpl from a UserRemoteDataSource and a
 * DataStoreManager. Both providers are stored without being resolved; get() resolves the remote
 * source and then the DataStoreManager, and newInstance passes them to the repository constructor,
 * giving a new repository on each call.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.source.UserRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public UserRepositoryImpl_Factory(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // If the first provider throws, the DataStoreManager provider is not consulted and no
    // repository is built.
    return newInstance(userRemoteDataSourceProvider.get(), dataStoreManagerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UserRepositoryImpl_Factory(userRemoteDataSourceProvider, dataStoreManagerProvider);
  }

  /**
   * Usable outside injection with ready-made dependencies.
   */
  public static UserRepositoryImpl newInstance(UserRemoteDataSource userRemoteDataSource,
      DataStoreManager dataStoreManager) {
    return new UserRepositoryImpl(userRemoteDataSource, dataStoreManager);
  }
}
