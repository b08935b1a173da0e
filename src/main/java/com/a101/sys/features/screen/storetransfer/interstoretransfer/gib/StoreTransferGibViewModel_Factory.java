/*
 * Builds StoreTransferGibViewModel objects from two stored providers. Each get call asks both
 * providers for a value, casts it, and passes the pair to newInstance, the one place the
 * constructor runs.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib;

import android.app.Application;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetGibTransferDocumentUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTransferGibViewModel_Factory implements Factory {
  private final Provider getGibTransferDocumentUseCaseProvider;

  private final Provider applicationProvider;

  public StoreTransferGibViewModel_Factory(
      Provider getGibTransferDocumentUseCaseProvider,
      Provider applicationProvider) {
    this.getGibTransferDocumentUseCaseProvider = getGibTransferDocumentUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreTransferGibViewModel get() {
    // With raw providers, a provider that yields another type fails here with ClassCastException;
    // the use case is fetched first, matching the constructor's parameter order.
    return newInstance((GetGibTransferDocumentUseCase) getGibTransferDocumentUseCaseProvider.get(), (Application) applicationProvider.get());
  }

  public static StoreTransferGibViewModel_Factory create(
      Provider getGibTransferDocumentUseCaseProvider,
      Provider applicationProvider) {
    return new StoreTransferGibViewModel_Factory(getGibTransferDocumentUseCaseProvider, applicationProvider);
  }

  /**
   * Builds the view model without any providers, passing the Application in as its context.
   */
  public static StoreTransferGibViewModel newInstance(GetGibTransferDocumentUseCase getGibTransferDocumentUseCase, Application context) {
    return new StoreTransferGibViewModel(getGibTransferDocumentUseCase, context);
  }
}
