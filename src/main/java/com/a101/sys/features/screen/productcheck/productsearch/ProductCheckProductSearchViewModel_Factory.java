/*
 * Builds ProductCheckProductSearchViewModel for Dagger from a single provider. get() casts the
 * provider's value to GetProductForTransferUseCase and passes it to newInstance. create wraps a
 * provider, and newInstance builds the view model directly.
 */
package com.a101.sys.features.screen.productcheck.productsearch;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductCheckProductSearchViewModel_Factory implements Factory {
  private final Provider productSearchUseCaseProvider;

  public ProductCheckProductSearchViewModel_Factory(
      Provider productSearchUseCaseProvider) {
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
  }

  @Override
  public ProductCheckProductSearchViewModel get() {
    // The provider is raw-typed, so a value of any other type throws ClassCastException at this
    // cast.
    return newInstance((GetProductForTransferUseCase) productSearchUseCaseProvider.get());
  }

  public static ProductCheckProductSearchViewModel_Factory create(
      Provider productSearchUseCaseProvider) {
    return new ProductCheckProductSearchViewModel_Factory(productSearchUseCaseProvider);
  }

  public static ProductCheckProductSearchViewModel newInstance(
      GetProductForTransferUseCase productSearchUseCase) {
    return new ProductCheckProductSearchViewModel(productSearchUseCase);
  }
}
