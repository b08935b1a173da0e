/*
 * Supplies DownloadFileUseCase objects through the javax.inject Provider interface. Calling get
 * takes a DocumentsRepository from the wrapped provider and passes it to newInstance, which runs
 * the use case's constructor.
 */
package com.a101.sys.domain.usecase.documents;

import com.a101.sys.domain.repository.DocumentsRepository;

import javax.inject.Provider;

public final class DownloadFileUseCase_Factory implements Provider<DownloadFileUseCase> {
  private final Provider<DocumentsRepository> documentsRepositoryProvider;

  public DownloadFileUseCase_Factory(Provider<DocumentsRepository> documentsRepositoryProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // Nothing is cached here, so each get call asks the repository provider again and always
    // returns a new use case object.
    return newInstance(documentsRepositoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(
      Provider<DocumentsRepository> documentsRepositoryProvider) {
    return new DownloadFileUseCase_Factory(documentsRepositoryProvider);
  }

  public static DownloadFileUseCase newInstance(DocumentsRepository documentsRepository) {
    return new DownloadFileUseCase(documentsRepository);
  }
}
