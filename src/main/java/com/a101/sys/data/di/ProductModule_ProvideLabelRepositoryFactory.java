package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.ProductRemoteDataSource;
import com.a101.sys.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The name says label, but the type supplied is ProductRepository, built from
 * ProductRemoteDataSource by the shared ProductModule.INSTANCE.
 */
public final class ProductModule_ProvideLabelRepositoryFactory implements Factory {
  private final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

  public ProductModule_ProvideLabelRepositoryFactory(
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    // No module object is held; each call resolves the data source and asks the singleton module
    // anew.
    return provideLabelRepository(remoteDataSourceProvider.get());
  }

  public static ProductModule_ProvideLabelRepositoryFactory create(
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    return new ProductModule_ProvideLabelRepositoryFactory(remoteDataSourceProvider);
  }

  public static ProductRepository provideLabelRepository(
      ProductRemoteDataSource remoteDataSource) {
    ProductRepository repository = ProductModule.INSTANCE.provideLabelRepository(remoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
