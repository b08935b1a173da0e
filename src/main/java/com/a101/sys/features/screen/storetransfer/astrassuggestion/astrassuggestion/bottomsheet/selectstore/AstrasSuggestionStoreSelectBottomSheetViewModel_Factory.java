/*
 * Dagger factory for the store-selection bottom sheet view model, whose only dependency is the
 * paging use case for stores. Each get pulls that use case from the provider and builds a new view
 * model through newInstance.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresPagingUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AstrasSuggestionStoreSelectBottomSheetViewModel_Factory implements Factory {
  private final Provider getAstrasStoresPagingProvider;

  public AstrasSuggestionStoreSelectBottomSheetViewModel_Factory(
      Provider getAstrasStoresPagingProvider) {
    this.getAstrasStoresPagingProvider = getAstrasStoresPagingProvider;
  }

  @Override
  public AstrasSuggestionStoreSelectBottomSheetViewModel get() {
    // The raw provider result is cast to GetAstrasStoresPagingUseCase, so a provider bound to
    // another type throws a ClassCastException here.
    return newInstance((GetAstrasStoresPagingUseCase) getAstrasStoresPagingProvider.get());
  }

  public static AstrasSuggestionStoreSelectBottomSheetViewModel_Factory create(
      Provider getAstrasStoresPagingProvider) {
    return new AstrasSuggestionStoreSelectBottomSheetViewModel_Factory(getAstrasStoresPagingProvider);
  }

  public static AstrasSuggestionStoreSelectBottomSheetViewModel newInstance(
      GetAstrasStoresPagingUseCase getAstrasStoresPagingUseCase) {
    return new AstrasSuggestionStoreSelectBottomSheetViewModel(getAstrasStoresPagingUseCase);
  }
}
