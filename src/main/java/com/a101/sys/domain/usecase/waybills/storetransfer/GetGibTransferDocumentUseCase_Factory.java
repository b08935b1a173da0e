/*
 * Builds GetGibTransferDocumentUseCase objects for Dagger, combining the product-transfer
 * repository with the Android Application object. Both come from providers stored at construction.
 * Each get() resolves them and newInstance passes them to the use case constructor, repository
 * first.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import android.app.Application;

import com.a101.sys.domain.repository.ProductTransferRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetGibTransferDocumentUseCase_Factory implements Factory<GetGibTransferDocumentUseCase> {
  private final Provider<ProductTransferRepository> productTransferRepositoryProvider;

  /**
   * Provider of the Android Application, the app-wide context handed to the use case alongside the
   * repository.
   */
  private final Provider<Application> applicationProvider;

  public GetGibTransferDocumentUseCase_Factory(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.productTransferRepositoryProvider = productTransferRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetGibTransferDocumentUseCase get() {
    return newInstance(productTransferRepositoryProvider.get(), applicationProvider.get());
  }

  public static GetGibTransferDocumentUseCase_Factory create(
      Provider<ProductTransferRepository> productTransferRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GetGibTransferDocumentUseCase_Factory(productTransferRepositoryProvider, applicationProvider);
  }

  /**
   * Usable without Dagger when both the repository and the Application are already at hand.
   */
  public static GetGibTransferDocumentUseCase newInstance(
      ProductTransferRepository productTransferRepository, Application application) {
    return new GetGibTransferDocumentUseCase(productTransferRepository, application);
  }
}
