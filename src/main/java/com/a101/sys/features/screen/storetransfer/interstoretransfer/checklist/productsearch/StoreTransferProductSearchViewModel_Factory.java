/*
 * Builds StoreTransferProductSearchViewModel for Dagger. The factory keeps a provider of the
 * product-search use case, and each get() asks that provider for an instance, casts it and passes
 * it to newInstance, which calls the ViewModel constructor.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTransferProductSearchViewModel_Factory implements Factory {
  private final Provider productSearchUseCaseProvider;

  public StoreTransferProductSearchViewModel_Factory(
      Provider productSearchUseCaseProvider) {
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
  }

  @Override
  public StoreTransferProductSearchViewModel get() {
    // The provider is a raw type, so a wrong binding fails here at run time with
    // ClassCastException rather than when the code is built.
    return newInstance((GetProductForTransferUseCase) productSearchUseCaseProvider.get());
  }

  public static StoreTransferProductSearchViewModel_Factory create(
      Provider productSearchUseCaseProvider) {
    return new StoreTransferProductSearchViewModel_Factory(productSearchUseCaseProvider);
  }

  public static StoreTransferProductSearchViewModel newInstance(
      GetProductForTransferUseCase productSearchUseCase) {
    return new StoreTransferProductSearchViewModel(productSearchUseCase);
  }
}
