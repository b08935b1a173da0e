/*
 * Final step of the product transfer chain: it takes the ProductTransferRemoteDataSource from its
 * provider and asks ProductTransferModule.INSTANCE for the ProductTransferRepository, checking the
 * result for null. The repository's only input is the remote source, so this chain has no local
 * layer.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.ProductTransferRemoteDataSource;
import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductTransferModule_ProvideProductTransferRepositoryFactory implements Factory {
  /**
   * Its type matches what the remote data source factory returns, which links the two factories.
   */
  private final Provider<ProductTransferRemoteDataSource> productTransferRemoteDataSourceProvider;

  public ProductTransferModule_ProvideProductTransferRepositoryFactory(
      Provider<ProductTransferRemoteDataSource> productTransferRemoteDataSourceProvider) {
    this.productTransferRemoteDataSourceProvider = productTransferRemoteDataSourceProvider;
  }

  @Override
  public ProductTransferRepository get() {
    // Each call reaches the module again; any reuse of the repository comes from the provider or
    // the module, not from this class.
    return provideProductTransferRepository(productTransferRemoteDataSourceProvider.get());
  }

  public static ProductTransferModule_ProvideProductTransferRepositoryFactory create(
      Provider<ProductTransferRemoteDataSource> productTransferRemoteDataSourceProvider) {
    return new ProductTransferModule_ProvideProductTransferRepositoryFactory(productTransferRemoteDataSourceProvider);
  }

  public static ProductTransferRepository provideProductTransferRepository(
      ProductTransferRemoteDataSource productTransferRemoteDataSource) {
    ProductTransferRepository repository = ProductTransferModule.INSTANCE.provideProductTransferRepository(productTransferRemoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
