/*
 * Builds StoreTransferCheckListDetailViewModel instances for Dagger from a single provider of
 * GetTransferDetailListUseCase. The use case is resolved only when get() is called, and each call
 * builds a new ViewModel.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetTransferDetailListUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTransferCheckListDetailViewModel_Factory implements Factory<StoreTransferCheckListDetailViewModel> {
  private final Provider<GetTransferDetailListUseCase> getTransferDetailListUseCaseProvider;

  public StoreTransferCheckListDetailViewModel_Factory(
      Provider<GetTransferDetailListUseCase> getTransferDetailListUseCaseProvider) {
    this.getTransferDetailListUseCaseProvider = getTransferDetailListUseCaseProvider;
  }

  @Override
  public StoreTransferCheckListDetailViewModel get() {
    // Each call builds a new ViewModel. Whether the use case is shared between calls depends on
    // the provider's scope.
    return newInstance(getTransferDetailListUseCaseProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no use case exists until get() runs.
   */
  public static StoreTransferCheckListDetailViewModel_Factory create(
      Provider<GetTransferDetailListUseCase> getTransferDetailListUseCaseProvider) {
    return new StoreTransferCheckListDetailViewModel_Factory(getTransferDetailListUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from a resolved use case. get() also goes through here.
   */
  public static StoreTransferCheckListDetailViewModel newInstance(
      GetTransferDetailListUseCase getTransferDetailListUseCase) {
    return new StoreTransferCheckListDetailViewModel(getTransferDetailListUseCase);
  }
}
