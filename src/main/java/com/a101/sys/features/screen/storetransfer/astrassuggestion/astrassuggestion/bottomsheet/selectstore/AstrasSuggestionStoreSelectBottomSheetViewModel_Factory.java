package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.bottomsheet.selectstore;

import com.a101.sys.domain.usecase.waybills.storetransfer.GetAstrasStoresPagingUseCase;

import sb.a_2;

/**
 * Each get() builds a fresh bottom-sheet view model with a newly fetched paging use case.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AstrasSuggestionStoreSelectBottomSheetViewModel_Factory implements a_2 {
  private final a_2 getAstrasStoresPagingProvider;

  public AstrasSuggestionStoreSelectBottomSheetViewModel_Factory(
      a_2 getAstrasStoresPagingProvider) {
    this.getAstrasStoresPagingProvider = getAstrasStoresPagingProvider;
  }

  @Override
  public AstrasSuggestionStoreSelectBottomSheetViewModel get() {
    // Throws ClassCastException if getAstrasStoresPagingProvider yields another type.
    return newInstance((GetAstrasStoresPagingUseCase) getAstrasStoresPagingProvider.get());
  }

  public static AstrasSuggestionStoreSelectBottomSheetViewModel_Factory create(
      a_2 getAstrasStoresPagingProvider) {
    return new AstrasSuggestionStoreSelectBottomSheetViewModel_Factory(getAstrasStoresPagingProvider);
  }

  public static AstrasSuggestionStoreSelectBottomSheetViewModel newInstance(
      GetAstrasStoresPagingUseCase getAstrasStoresPagingUseCase) {
    return new AstrasSuggestionStoreSelectBottomSheetViewModel(getAstrasStoresPagingUseCase);
  }
}
