/*
 * Creates DocumentsViewModel objects for injection. It holds one provider for each constructor
 * dependency. The create method wraps two providers in a new factory, and newInstance builds the
 * view model straight from ready use cases without any provider.
 */
package com.a101.sys.features.screen.documents;

import com.a101.sys.domain.usecase.documents.DownloadFileUseCase;
import com.a101.sys.domain.usecase.documents.GetDocumentPageUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory {
  private final Provider downloadFileUseCaseProvider;

  private final Provider getDocumentPageUseCaseProvider;

  public DocumentsViewModel_Factory(Provider downloadFileUseCaseProvider,
      Provider getDocumentPageUseCaseProvider) {
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.getDocumentPageUseCaseProvider = getDocumentPageUseCaseProvider;
  }

  /**
   * Each call asks both providers for a value and builds a new view model. The casts are needed
   * because the providers are raw types, and a provider that returns another type fails here with
   * ClassCastException.
   */
  @Override
  public DocumentsViewModel get() {
    return newInstance((DownloadFileUseCase) downloadFileUseCaseProvider.get(),
        (GetDocumentPageUseCase) getDocumentPageUseCaseProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider downloadFileUseCaseProvider,
      Provider getDocumentPageUseCaseProvider) {
    return new DocumentsViewModel_Factory(downloadFileUseCaseProvider, getDocumentPageUseCaseProvider);
  }

  /**
   * The argument order matches the DocumentsViewModel constructor: the download use case comes
   * first, then the page use case.
   */
  public static DocumentsViewModel newInstance(DownloadFileUseCase downloadFileUseCase,
      GetDocumentPageUseCase getDocumentPageUseCase) {
    return new DocumentsViewModel(downloadFileUseCase, getDocumentPageUseCase);
  }
}
