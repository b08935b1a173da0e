/*
 * Builds ShowPriceViewModel instances for Dagger from eight providers: an Android Context, a
 * SavedStateHandle, five label use cases and a location use case. The constructor stores the
 * providers, and get() asks each one for a value and passes them in a fixed order to newInstance,
 * which calls the view model constructor. create() is the static way to build the factory, and
 * newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.a101.sys.features.screen.showprice;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.label.CheckLabelUseCase;
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase;
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase;
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase;
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase;
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowPriceViewModel_Factory implements Factory {
  /**
   * Each provider field is untyped, so the matching cast in get() is the only check on what it
   * supplies.
   */
  private final Provider contextProvider;

  private final Provider savedStateHandleProvider;

  private final Provider checkLabelUseCaseProvider;

  private final Provider sendLabelsToPrintUseCaseProvider;

  private final Provider checkedLabelStorageUseCaseProvider;

  private final Provider sendLabelCheckLogsUseCaseProvider;

  private final Provider syncLabelListUseCaseProvider;

  private final Provider getMyLocationUseCaseProvider;

  /**
   * Argument order must match the field names: all eight parameters share the raw Provider type,
   * so swapping two still compiles but makes get() throw ClassCastException.
   */
  public ShowPriceViewModel_Factory(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider checkLabelUseCaseProvider,
      Provider sendLabelsToPrintUseCaseProvider,
      Provider checkedLabelStorageUseCaseProvider,
      Provider sendLabelCheckLogsUseCaseProvider,
      Provider syncLabelListUseCaseProvider,
      Provider getMyLocationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkLabelUseCaseProvider = checkLabelUseCaseProvider;
    this.sendLabelsToPrintUseCaseProvider = sendLabelsToPrintUseCaseProvider;
    this.checkedLabelStorageUseCaseProvider = checkedLabelStorageUseCaseProvider;
    this.sendLabelCheckLogsUseCaseProvider = sendLabelCheckLogsUseCaseProvider;
    this.syncLabelListUseCaseProvider = syncLabelListUseCaseProvider;
    this.getMyLocationUseCaseProvider = getMyLocationUseCaseProvider;
  }

  @Override
  public ShowPriceViewModel get() {
    // Every call reads each provider again, so whether view models share a dependency depends on
    // how that provider is scoped; the casts run left to right and the first mismatch throws.
    return newInstance((Context) contextProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (CheckLabelUseCase) checkLabelUseCaseProvider.get(), (SendLabelsToPrintUseCase) sendLabelsToPrintUseCaseProvider.get(), (CheckedLabelStorageUseCase) checkedLabelStorageUseCaseProvider.get(), (SendLabelCheckLogsUseCase) sendLabelCheckLogsUseCaseProvider.get(), (SyncLabelListUseCase) syncLabelListUseCaseProvider.get(), (GetMyLocationUseCase) getMyLocationUseCaseProvider.get());
  }

  public static ShowPriceViewModel_Factory create(Provider contextProvider,
      Provider savedStateHandleProvider,
      Provider checkLabelUseCaseProvider,
      Provider sendLabelsToPrintUseCaseProvider,
      Provider checkedLabelStorageUseCaseProvider,
      Provider sendLabelCheckLogsUseCaseProvider,
      Provider syncLabelListUseCaseProvider,
      Provider getMyLocationUseCaseProvider) {
    return new ShowPriceViewModel_Factory(contextProvider, savedStateHandleProvider, checkLabelUseCaseProvider, sendLabelsToPrintUseCaseProvider, checkedLabelStorageUseCaseProvider, sendLabelCheckLogsUseCaseProvider, syncLabelListUseCaseProvider, getMyLocationUseCaseProvider);
  }

  /**
   * Needs no factory instance, so code that already holds all eight dependencies can call it
   * directly.
   */
  public static ShowPriceViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      CheckLabelUseCase checkLabelUseCase, SendLabelsToPrintUseCase sendLabelsToPrintUseCase,
      CheckedLabelStorageUseCase checkedLabelStorageUseCase,
      SendLabelCheckLogsUseCase sendLabelCheckLogsUseCase, SyncLabelListUseCase syncLabelListUseCase,
      GetMyLocationUseCase getMyLocationUseCase) {
    return new ShowPriceViewModel(context, savedStateHandle, checkLabelUseCase, sendLabelsToPrintUseCase, checkedLabelStorageUseCase, sendLabelCheckLogsUseCase, syncLabelListUseCase, getMyLocationUseCase);
  }
}
