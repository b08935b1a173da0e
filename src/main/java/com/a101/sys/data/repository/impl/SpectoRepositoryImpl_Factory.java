/*
 * Dagger Factory building SpectoRepositoryImpl objects from a SpectoRemoteDataSource, fetched from
 * the held provider each time get() is called.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.SpectoRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpectoRepositoryImpl_Factory implements Factory<SpectoRepositoryImpl> {
  private final Provider<SpectoRemoteDataSource> spectoRemoteDataSourceProvider;

  public SpectoRepositoryImpl_Factory(
      Provider<SpectoRemoteDataSource> spectoRemoteDataSourceProvider) {
    this.spectoRemoteDataSourceProvider = spectoRemoteDataSourceProvider;
  }

  @Override
  public SpectoRepositoryImpl get() {
    // A new repository is constructed per call; the factory keeps no reference to what it returns.
    return newInstance(spectoRemoteDataSourceProvider.get());
  }

  public static SpectoRepositoryImpl_Factory create(
      Provider<SpectoRemoteDataSource> spectoRemoteDataSourceProvider) {
    return new SpectoRepositoryImpl_Factory(spectoRemoteDataSourceProvider);
  }

  /**
   * Callable without a Factory, for example when the data source is built by hand.
   */
  public static SpectoRepositoryImpl newInstance(SpectoRemoteDataSource spectoRemoteDataSource) {
    return new SpectoRepositoryImpl(spectoRemoteDataSource);
  }
}
