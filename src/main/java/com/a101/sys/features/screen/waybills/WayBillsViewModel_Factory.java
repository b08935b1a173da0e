/*
 * Builds WayBillsViewModel for Dagger from two providers, one for the GetWayBillsRowList use case
 * and one for the SavedStateHandle. Each get() resolves both and passes them to newInstance, which
 * calls the constructor with the same argument order.
 */
package com.a101.sys.features.screen.waybills;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.waybills.GetWayBillsRowList;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WayBillsViewModel_Factory implements Factory<WayBillsViewModel> {
  private final Provider<GetWayBillsRowList> getReportsHeaderListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WayBillsViewModel_Factory(
      Provider<GetWayBillsRowList> getReportsHeaderListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getReportsHeaderListUseCaseProvider = getReportsHeaderListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WayBillsViewModel get() {
    // The use case is resolved before the handle; newInstance takes them in the constructor's
    // order, so the two must not be swapped.
    return newInstance(getReportsHeaderListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static WayBillsViewModel_Factory create(
      Provider<GetWayBillsRowList> getReportsHeaderListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the two providers; nothing is resolved until get() runs.
    return new WayBillsViewModel_Factory(getReportsHeaderListUseCaseProvider, savedStateHandleProvider);
  }

  public static WayBillsViewModel newInstance(GetWayBillsRowList getReportsHeaderListUseCase,
      SavedStateHandle savedStateHandle) {
    // A new view model is built on every call, with no caching in this factory.
    return new WayBillsViewModel(getReportsHeaderListUseCase, savedStateHandle);
  }
}
