package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib;

import android.app.Application;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetGibTransferDocumentUseCase;

import sb.a_2;

/**
 * Builds StoreTransferGibViewModel from two providers. Every get() call creates a new view model
 * and asks both providers again.
 */
public final class StoreTransferGibViewModel_Factory implements a_2 {
  private final a_2 getGibTransferDocumentUseCaseProvider;

  private final a_2 applicationProvider;

  public StoreTransferGibViewModel_Factory(
      a_2 getGibTransferDocumentUseCaseProvider,
      a_2 applicationProvider) {
    this.getGibTransferDocumentUseCaseProvider = getGibTransferDocumentUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreTransferGibViewModel get() {
    // A provider returning another type fails here with ClassCastException. Arguments must stay in
    // constructor order: use case first, then application.
    return newInstance((GetGibTransferDocumentUseCase) getGibTransferDocumentUseCaseProvider.get(), (Application) applicationProvider.get());
  }

  public static StoreTransferGibViewModel_Factory create(
      a_2 getGibTransferDocumentUseCaseProvider,
      a_2 applicationProvider) {
    return new StoreTransferGibViewModel_Factory(getGibTransferDocumentUseCaseProvider, applicationProvider);
  }

  /**
   * Lets callers pass dependencies they already hold, without providers.
   */
  public static StoreTransferGibViewModel newInstance(GetGibTransferDocumentUseCase getGibTransferDocumentUseCase, Application context) {
    return new StoreTransferGibViewModel(getGibTransferDocumentUseCase, context);
  }
}
