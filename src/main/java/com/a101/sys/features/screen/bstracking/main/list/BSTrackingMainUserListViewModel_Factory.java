package com.a101.sys.features.screen.bstracking.main.list;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingUseCase;

import sb.a_2;

public final class BSTrackingMainUserListViewModel_Factory implements a_2 {
  /**
   * This must supply a BSTrackingUseCase, not the main screen's BsTrackingMainUseCase.
   */
  private final a_2 getBSTrackingTodayProvider;

  private final a_2 dataStoreManagerProvider;

  private final a_2 savedStateHandleProvider;

  @Override
  public BSTrackingMainUserListViewModel get() {
    // Each call creates a fresh view model. Providers are cast only here, so one of the wrong type
    // throws ClassCastException only at this point.
    return newInstance((BSTrackingUseCase) getBSTrackingTodayProvider.get(), (DataStoreManager) dataStoreManagerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * The order is today use case, data store, then saved state, matching newInstance. Untyped
   * providers let a swapped order compile.
   */
  public BSTrackingMainUserListViewModel_Factory(
      a_2 getBSTrackingTodayProvider,
      a_2 dataStoreManagerProvider,
      a_2 savedStateHandleProvider) {
    this.getBSTrackingTodayProvider = getBSTrackingTodayProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static BSTrackingMainUserListViewModel_Factory create(
      a_2 getBSTrackingTodayProvider,
      a_2 dataStoreManagerProvider,
      a_2 savedStateHandleProvider) {
    return new BSTrackingMainUserListViewModel_Factory(getBSTrackingTodayProvider, dataStoreManagerProvider, savedStateHandleProvider);
  }

  public static BSTrackingMainUserListViewModel newInstance(
      BSTrackingUseCase getBSTrackingTodayUseCase, DataStoreManager dataStoreManager,
      SavedStateHandle savedStateHandle) {
    return new BSTrackingMainUserListViewModel(getBSTrackingTodayUseCase, dataStoreManager, savedStateHandle);
  }
}
