package com.a101.sys.features.screen.productcheck.productsearch;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;

import sb.a_2;

/**
 * Each get() resolves the provider again and constructs a new ProductCheckProductSearchViewModel.
 */
public final class ProductCheckProductSearchViewModel_Factory implements a_2 {
  private final a_2 productSearchUseCaseProvider;

  public ProductCheckProductSearchViewModel_Factory(
      a_2 productSearchUseCaseProvider) {
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
  }

  @Override
  public ProductCheckProductSearchViewModel get() {
    // The provider's name says search, but it must supply a GetProductForTransferUseCase or this
    // cast throws ClassCastException.
    return newInstance((GetProductForTransferUseCase) productSearchUseCaseProvider.get());
  }

  public static ProductCheckProductSearchViewModel_Factory create(
      a_2 productSearchUseCaseProvider) {
    return new ProductCheckProductSearchViewModel_Factory(productSearchUseCaseProvider);
  }

  public static ProductCheckProductSearchViewModel newInstance(
      GetProductForTransferUseCase productSearchUseCase) {
    return new ProductCheckProductSearchViewModel(productSearchUseCase);
  }
}
