/*
 * Builds CreateStoreTransferViewModel for Dagger from seven providers: an Android Context, the
 * SavedStateHandle, a StoreRepository, and the product-detail, product-for-transfer,
 * create-transfer and Astras-suggest use cases. The constructor and create() only store the
 * providers. Nothing is resolved until get(), so a missing or failing binding shows up when the
 * ViewModel is requested, not when the factory is built. newInstance is the one place that calls
 * the ViewModel constructor, so its parameter order must match that constructor's.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.repository.StoreRepository;
import com.a101.sys.domain.usecase.waybills.storetransfer.CheckAstrasSuggestProductUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.CreateStoreTransferUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductDetailUseCase;
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateStoreTransferViewModel_Factory implements Factory {
  /**
   * The Provider fields are raw, so their element types are checked only by the casts in get().
   */
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider getProductDetailUseCaseProvider;

  private final Provider productForTransferUseCaseProvider;

  private final Provider repositoryProvider;

  private final Provider createStoreTransferUseCaseProvider;

  private final Provider checkAstrasSuggestProductUseCaseProvider;

  public CreateStoreTransferViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider getProductDetailUseCaseProvider,
      Provider productForTransferUseCaseProvider,
      Provider repositoryProvider,
      Provider createStoreTransferUseCaseProvider,
      Provider checkAstrasSuggestProductUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.productForTransferUseCaseProvider = productForTransferUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.createStoreTransferUseCaseProvider = createStoreTransferUseCaseProvider;
    this.checkAstrasSuggestProductUseCaseProvider = checkAstrasSuggestProductUseCaseProvider;
  }

  @Override
  public CreateStoreTransferViewModel get() {
    // Each call asks every provider once, left to right in constructor order, and builds a new
    // ViewModel. Whether the dependencies are new or shared depends on how each provider is bound.
    // A provider that returns the wrong type throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (GetProductDetailUseCase) getProductDetailUseCaseProvider.get(), (GetProductForTransferUseCase) productForTransferUseCaseProvider.get(), (StoreRepository) repositoryProvider.get(), (CreateStoreTransferUseCase) createStoreTransferUseCaseProvider.get(), (CheckAstrasSuggestProductUseCase) checkAstrasSuggestProductUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor with the same argument order. Swapping two providers
   * would still compile and would fail only at the casts in get().
   */
  public static CreateStoreTransferViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider getProductDetailUseCaseProvider,
      Provider productForTransferUseCaseProvider,
      Provider repositoryProvider,
      Provider createStoreTransferUseCaseProvider,
      Provider checkAstrasSuggestProductUseCaseProvider) {
    return new CreateStoreTransferViewModel_Factory(contextProvider, savedStateHandleProvider, getProductDetailUseCaseProvider, productForTransferUseCaseProvider, repositoryProvider, createStoreTransferUseCaseProvider, checkAstrasSuggestProductUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the ViewModel without any
   * providers.
   */
  public static CreateStoreTransferViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, GetProductDetailUseCase getProductDetailUseCase,
      GetProductForTransferUseCase productForTransferUseCase, StoreRepository repository,
      CreateStoreTransferUseCase createStoreTransferUseCase,
      CheckAstrasSuggestProductUseCase checkAstrasSuggestProductUseCase) {
    return new CreateStoreTransferViewModel(context, savedStateHandle, getProductDetailUseCase, productForTransferUseCase, repository, createStoreTransferUseCase, checkAstrasSuggestProductUseCase);
  }
}
