package com.a101.sys.features.screen.invoice.expenditure;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.store.returnedproductdetail.GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ExpenditureTrackingScreenViewModel from three held Provider values. Each get() asks all
 * three for a value and returns a new view model, so nothing is cached here.
 */
public final class ExpenditureTrackingScreenViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider getStoreDetailUseCaseProvider;

  private final Provider getReturnedProductDetailUseCaseProvider;

  public ExpenditureTrackingScreenViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider getStoreDetailUseCaseProvider,
      Provider getReturnedProductDetailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreDetailUseCaseProvider = getStoreDetailUseCaseProvider;
    this.getReturnedProductDetailUseCaseProvider = getReturnedProductDetailUseCaseProvider;
  }

  @Override
  public ExpenditureTrackingScreenViewModel get() {
    // Values are fetched left to right and cast to the parameter types. A Provider that yields the
    // wrong type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetStoreDetailUseCase) getStoreDetailUseCaseProvider.get(), (GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase) getReturnedProductDetailUseCaseProvider.get());
  }

  /**
   * All three parameters share one type, so swapping two arguments still compiles and only fails
   * at get().
   */
  public static ExpenditureTrackingScreenViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getStoreDetailUseCaseProvider,
      Provider getReturnedProductDetailUseCaseProvider) {
    return new ExpenditureTrackingScreenViewModel_Factory(savedStateHandleProvider, getStoreDetailUseCaseProvider, getReturnedProductDetailUseCaseProvider);
  }

  public static ExpenditureTrackingScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreDetailUseCase getStoreDetailUseCase,
      GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase getReturnedProductDetailUseCase) {
    return new ExpenditureTrackingScreenViewModel(savedStateHandle, getStoreDetailUseCase, getReturnedProductDetailUseCase);
  }
}
