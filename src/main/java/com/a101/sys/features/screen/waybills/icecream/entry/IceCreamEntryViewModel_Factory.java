/*
 * Builds IceCreamEntryViewModel for Dagger. The factory holds a ProductRepository provider, and
 * each get() resolves it and passes it to newInstance, which calls the constructor.
 */
package com.a101.sys.features.screen.waybills.icecream.entry;

import com.a101.sys.domain.repository.ProductRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IceCreamEntryViewModel_Factory implements Factory<IceCreamEntryViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public IceCreamEntryViewModel_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public IceCreamEntryViewModel get() {
    // Resolves the provider on every call and builds a new view model each time.
    return newInstance(productRepositoryProvider.get());
  }

  public static IceCreamEntryViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    // Only stores the provider; nothing is resolved until get() runs.
    return new IceCreamEntryViewModel_Factory(productRepositoryProvider);
  }

  public static IceCreamEntryViewModel newInstance(ProductRepository productRepository) {
    return new IceCreamEntryViewModel(productRepository);
  }
}
