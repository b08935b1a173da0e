package com.a101.sys.features.screen.reports.powerbi;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;

import sb.a_2;

/**
 * Holds providers rather than values, so each get() asks both again and builds a new
 * PowerBiReportViewModel.
 */
public final class PowerBiReportViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 dataStoreManagerProvider;

  public PowerBiReportViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 dataStoreManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PowerBiReportViewModel get() {
    // Saved state comes first here, unlike the performance factory, and the order must match the
    // constructor. A provider of another type fails the cast.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static PowerBiReportViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 dataStoreManagerProvider) {
    return new PowerBiReportViewModel_Factory(savedStateHandleProvider, dataStoreManagerProvider);
  }

  public static PowerBiReportViewModel newInstance(SavedStateHandle savedStateHandle,
      DataStoreManager dataStoreManager) {
    return new PowerBiReportViewModel(savedStateHandle, dataStoreManager);
  }
}
