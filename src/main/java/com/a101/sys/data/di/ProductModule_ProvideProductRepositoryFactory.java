/*
 * Supplies ProductRepository: get fetches a ProductRemoteDataSource from its provider and hands it
 * to provideProductRepository, which asks ProductModule.INSTANCE for the repository and rejects
 * null. The static create and provide methods let callers build the factory from a provider or get
 * a repository from a data source already in hand.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.ProductRemoteDataSource;
import com.a101.sys.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProductRepository, built from ProductRemoteDataSource by the shared
 * ProductModule.INSTANCE.
 */
public final class ProductModule_ProvideProductRepositoryFactory implements Factory {
  /**
   * Typed provider, so get needs no cast; whether each call gets a new source depends on how the
   * provider is bound.
   */
  private final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

  public ProductModule_ProvideProductRepositoryFactory(
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    // No module object is held; each call resolves the data source and asks the singleton module
    // anew.
    return provideProductRepository(remoteDataSourceProvider.get());
  }

  public static ProductModule_ProvideProductRepositoryFactory create(
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    return new ProductModule_ProvideProductRepositoryFactory(remoteDataSourceProvider);
  }

  public static ProductRepository provideProductRepository(
      ProductRemoteDataSource remoteDataSource) {
    ProductRepository repository = ProductModule.INSTANCE.provideProductRepository(remoteDataSource);
    // A null repository from the module throws NullPointerException here instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
