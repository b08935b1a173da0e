package com.a101.sys.features.screen.invoice.cancelleddocuments;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.invoice.GetCancelledDocumentItemListUseCase;
import com.a101.sys.domain.usecase.invoice.GetCancelledLinesItemListUseCase;
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase;

import sb.a_2;

/**
 * Creates a new CancelledDocumentsScreenViewModel on each get(). None of the four dependencies is
 * cached by this factory.
 */
public final class CancelledDocumentsScreenViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 getStoreDetailUseCaseProvider;

  private final a_2 getCancelledDocumentItemListUseCaseProvider;

  private final a_2 getCancelledLinesItemListUseCaseProvider;

  public CancelledDocumentsScreenViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 getStoreDetailUseCaseProvider,
      a_2 getCancelledDocumentItemListUseCaseProvider,
      a_2 getCancelledLinesItemListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getStoreDetailUseCaseProvider = getStoreDetailUseCaseProvider;
    this.getCancelledDocumentItemListUseCaseProvider = getCancelledDocumentItemListUseCaseProvider;
    this.getCancelledLinesItemListUseCaseProvider = getCancelledLinesItemListUseCaseProvider;
  }

  @Override
  public CancelledDocumentsScreenViewModel get() {
    // The argument order must match newInstance: saved state, store detail, cancelled documents,
    // cancelled lines. An a_2 that returns the wrong type fails here with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetStoreDetailUseCase) getStoreDetailUseCaseProvider.get(), (GetCancelledDocumentItemListUseCase) getCancelledDocumentItemListUseCaseProvider.get(), (GetCancelledLinesItemListUseCase) getCancelledLinesItemListUseCaseProvider.get());
  }

  public static CancelledDocumentsScreenViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 getStoreDetailUseCaseProvider,
      a_2 getCancelledDocumentItemListUseCaseProvider,
      a_2 getCancelledLinesItemListUseCaseProvider) {
    return new CancelledDocumentsScreenViewModel_Factory(savedStateHandleProvider, getStoreDetailUseCaseProvider, getCancelledDocumentItemListUseCaseProvider, getCancelledLinesItemListUseCaseProvider);
  }

  /**
   * Can be used directly when the dependencies are already at hand, without going through the a_2
   * fields.
   */
  public static CancelledDocumentsScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      GetStoreDetailUseCase getStoreDetailUseCase,
      GetCancelledDocumentItemListUseCase getCancelledDocumentItemListUseCase,
      GetCancelledLinesItemListUseCase getCancelledLinesItemListUseCase) {
    return new CancelledDocumentsScreenViewModel(savedStateHandle, getStoreDetailUseCase, getCancelledDocumentItemListUseCase, getCancelledLinesItemListUseCase);
  }
}
