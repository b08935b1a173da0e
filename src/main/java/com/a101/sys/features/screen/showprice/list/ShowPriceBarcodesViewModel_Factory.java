/*
 * Builds ShowPriceBarcodesViewModel instances for Dagger from five providers: a SavedStateHandle,
 * three label use cases and a location use case. get() takes one value from each provider and
 * hands them to newInstance in constructor order. create() builds the factory, and code that
 * already has the dependencies can call newInstance directly.
 */
package com.a101.sys.features.screen.showprice.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowPriceBarcodesViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider sendLabelsToPrintUseCaseProvider;

  private final Provider checkedLabelStorageUseCaseProvider;

  private final Provider sendLabelCheckLogsUseCaseProvider;

  private final Provider getMyLocationUseCaseProvider;

  /**
   * All five parameters share the raw Provider type, so the compiler cannot catch a swapped pair;
   * a mismatch surfaces as a ClassCastException when get() casts.
   */
  public ShowPriceBarcodesViewModel_Factory(Provider savedStateHandleProvider,
      Provider sendLabelsToPrintUseCaseProvider,
      Provider checkedLabelStorageUseCaseProvider,
      Provider sendLabelCheckLogsUseCaseProvider,
      Provider getMyLocationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendLabelsToPrintUseCaseProvider = sendLabelsToPrintUseCaseProvider;
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.sendLabelCheckLogsUseCaseProvider = sendLabelCheckLogsUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
  }

  @Override
  public ShowPriceBarcodesViewModel get() {
    // Providers are read on every call, so two view models share a dependency only if its provider
    // is scoped to return the same object.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (SendLabelsToPrintUseCase) sendLabelsToPrintUseCaseProvider.get(), (CheckedLabelStorageUseCase) checkedLabelStorageUseCaseProvider.get(), (SendLabelCheckLogsUseCase) sendLabelCheckLogsUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get());
  }

  public static ShowPriceBarcodesViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider sendLabelsToPrintUseCaseProvider,
      Provider checkedLabelStorageUseCaseProvider,
      Provider sendLabelCheckLogsUseCaseProvider,
      Provider getMyLocationUseCaseProvider) {
    return new ShowPriceBarcodesViewModel_Factory(savedStateHandleProvider, sendLabelsToPrintUseCaseProvider, checkedLabelStorageUseCaseProvider, sendLabelCheckLogsUseCaseProvider, getMyLocationUseCaseProvider);
  }

  public static ShowPriceBarcodesViewModel newInstance(SavedStateHandle savedStateHandle,
      SendLabelsToPrintUseCase sendLabelsToPrintUseCase,
      CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase, GetMyLocationUseCase getMyLocationUseCase) {
    // Forwards the arguments unchanged; unlike ShowPriceViewModel, this view model takes no
    // Context.
    return new ShowPriceBarcodesViewModel(savedStateHandle, sendLabelsToPrintUseCase, checkedLabelStorageUseCase, sendLabelCheckLogsUseCase, getMyLocationUseCase);
  }
}
