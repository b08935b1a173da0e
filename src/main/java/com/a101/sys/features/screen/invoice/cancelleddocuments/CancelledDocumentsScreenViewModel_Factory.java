/*
 * Builds CancelledDocumentsScreenViewModel instances for injection. The constructor or the static
 * create() stores four Providers. Each get() then pulls one value from every Provider, casts it
 * and hands all four to newInstance. So every call yields a new view model holding whatever each
 * Provider returns at that moment, and nothing is cached between calls.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.invoice.GetCancelledDocumentItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledLinesItemListUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelledDocumentsScreenViewModel_Factory implements Factory {
  /**
   * The Provider fields are raw types, so the casts in get() are the only check on what each
   * Provider returns.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getStoreDetailUseCaseProvider;

  private final Provider getCancelledDocumentItemListUseCaseProvider;

  private final Provider getCancelledLinesItemListUseCaseProvider;

  /**
   * Stores the Providers as given, with no null checks; a null Provider goes unnoticed until get()
   * calls it and throws NullPointerException.
   */
  public CancelledDocumentsScreenViewModel_Factory(Provider savedStateHandleProvider,
      Provider getStoreDetailUseCaseProvider,
      Provider getCancelledDocumentItemListUseCaseProvider,
      Provider getCancelledLinesItemListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreDetailUseCaseProvider = getStoreDetailUseCaseProvider;
    this.getCancelledDocumentItemListUseCaseProvider = getCancelledDocumentItemListUseCaseProvider;
    this.getCancelledLinesItemListUseCaseProvider = getCancelledLinesItemListUseCaseProvider;
  }

  @Override
  public CancelledDocumentsScreenViewModel get() {
    // The argument order must match newInstance: saved state, store detail, cancelled documents,
    // cancelled lines. A Provider that returns the wrong type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetStoreDetailUseCase) getStoreDetailUseCaseProvider.get(), (GetCancelledDocumentItemListUseCase) getCancelledDocumentItemListUseCaseProvider.get(), (GetCancelledLinesItemListUseCase) getCancelledLinesItemListUseCaseProvider.get());
  }

  /**
   * Each call returns a new factory, and it takes the Providers in the same order as the
   * constructor.
   */
  public static CancelledDocumentsScreenViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getStoreDetailUseCaseProvider,
      Provider getCancelledDocumentItemListUseCaseProvider,
      Provider getCancelledLinesItemListUseCaseProvider) {
    return new CancelledDocumentsScreenViewModel_Factory(savedStateHandleProvider, getStoreDetailUseCaseProvider, getCancelledDocumentItemListUseCaseProvider, getCancelledLinesItemListUseCaseProvider);
  }

  /**
   * Can be used directly when the dependencies are already at hand, without going through the Provider
   * fields.
   */
  public static CancelledDocumentsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreDetailUseCase getStoreDetailUseCase,
      GetCancelledDocumentItemListUseCase getCancelledDocumentItemListUseCase,
      GetCancelledLinesItemListUseCase getCancelledLinesItemListUseCase) {
    // Passes the four dependencies through unchanged and in the same order, with no validation of
    // its own.
    return new CancelledDocumentsScreenViewModel(savedStateHandle, getStoreDetailUseCase, getCancelledDocumentItemListUseCase, getCancelledLinesItemListUseCase);
  }
}
