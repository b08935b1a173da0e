/*
 * Builds ProductCheckListViewModel for Dagger from two stored providers, a SavedStateHandle and a
 * GetProductCheckUseCase. create() and the constructor only keep the providers, and each get()
 * resolves both and calls the view model's constructor through newInstance.
 */
package com.a101.sys.features.screen.productcheck;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.productcheck.GetProductCheckUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductCheckListViewModel_Factory implements Factory<ProductCheckListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the GetProductCheckUseCase that is passed as the view model's second constructor
   * argument.
   */
  private final Provider<GetProductCheckUseCase> getWarehouseWayBillsUseCaseProvider;

  public ProductCheckListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductCheckUseCase> getWarehouseWayBillsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWarehouseWayBillsUseCaseProvider = getWarehouseWayBillsUseCaseProvider;
  }

  @Override
  public ProductCheckListViewModel get() {
    // The saved-state handle is resolved first here, matching the constructor's parameter order,
    // and a new view model is returned on every call.
    return newInstance(savedStateHandleProvider.get(), getWarehouseWayBillsUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static ProductCheckListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductCheckUseCase> getWarehouseWayBillsUseCaseProvider) {
    return new ProductCheckListViewModel_Factory(savedStateHandleProvider, getWarehouseWayBillsUseCaseProvider);
  }

  public static ProductCheckListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductCheckUseCase getWarehouseWayBillsUseCase) {
    return new ProductCheckListViewModel(savedStateHandle, getWarehouseWayBillsUseCase);
  }
}
