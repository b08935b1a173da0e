/*
 * Builds PiecemalInventoryViewModel instances for Dagger. The factory keeps two Providers, and
 * each get() call asks both for a value and passes the use case and the SavedStateHandle to
 * newInstance, which calls the view model's constructor. The static create() wraps two providers
 * in a new factory, and newInstance lets code that already holds both dependencies build the view
 * model without providers.
 */
package com.a101.sys.features.screen.reports.inventory.piecemal;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.reports.inventorysales.GetPiecemealInventoryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PiecemalInventoryViewModel_Factory implements Factory<PiecemalInventoryViewModel> {
  /**
   * Holds the GetPiecemealInventoryUseCase provider; it is queried on every get() call, not once
   * at construction.
   */
  private final Provider<GetPiecemealInventoryUseCase> getPiecemealInventoryUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PiecemalInventoryViewModel_Factory(
      Provider<GetPiecemealInventoryUseCase> getPiecemealInventoryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPiecemealInventoryUseCaseProvider = getPiecemealInventoryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PiecemalInventoryViewModel get() {
    // Arguments go in the order newInstance expects: use case first, then the SavedStateHandle.
    return newInstance(getPiecemealInventoryUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PiecemalInventoryViewModel_Factory create(
      Provider<GetPiecemealInventoryUseCase> getPiecemealInventoryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PiecemalInventoryViewModel_Factory(getPiecemealInventoryUseCaseProvider, savedStateHandleProvider);
  }

  public static PiecemalInventoryViewModel newInstance(
      GetPiecemealInventoryUseCase getPiecemealInventoryUseCase, SavedStateHandle savedStateHandle) {
    return new PiecemalInventoryViewModel(getPiecemealInventoryUseCase, savedStateHandle);
  }
}
