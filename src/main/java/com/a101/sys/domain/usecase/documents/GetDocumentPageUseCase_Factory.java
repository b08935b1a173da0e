/*
 * Produces GetDocumentPageUseCase objects on request by pulling a DocumentsRepository from the
 * wrapped provider in get and passing it to newInstance. The static create method gives the same
 * result as calling the constructor.
 */
package com.a101.sys.domain.usecase.documents;

import com.a101.sys.domain.repository.DocumentsRepository;

import javax.inject.Provider;

public final class GetDocumentPageUseCase_Factory implements Provider<GetDocumentPageUseCase> {
  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  public GetDocumentPageUseCase_Factory(Provider<DocumentsRepository> documentsRepositoryProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
  }

  @Override
  public GetDocumentPageUseCase get() {
    // Each call builds a separate use case. Sharing one instance is up to the repository provider
    // and whoever calls this method, since this class keeps no instance of its own.
    return newInstance(documentsRepositoryProvider.get());
  }

  public static GetDocumentPageUseCase_Factory create(
      Provider<DocumentsRepository> documentsRepositoryProvider) {
    return new GetDocumentPageUseCase_Factory(documentsRepositoryProvider);
  }

  public static GetDocumentPageUseCase newInstance(DocumentsRepository documentsRepository) {
    return new GetDocumentPageUseCase(documentsRepository);
  }
}
