/*
 * Builds PowerBiReportViewModel for Dagger from two Providers, one for the SavedStateHandle and
 * one for the DataStoreManager. get() reads both providers in that order, casts the raw values and
 * passes them to newInstance, which alone calls the constructor. create() just wraps the
 * providers. The argument order in newInstance follows the constructor, which takes the handle
 * first.
 */
package com.a101.sys.features.screen.reports.powerbi;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PowerBiReportViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider dataStoreManagerProvider;

  public PowerBiReportViewModel_Factory(Provider savedStateHandleProvider,
      Provider dataStoreManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public PowerBiReportViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static PowerBiReportViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider dataStoreManagerProvider) {
    return new PowerBiReportViewModel_Factory(savedStateHandleProvider, dataStoreManagerProvider);
  }

  public static PowerBiReportViewModel newInstance(SavedStateHandle savedStateHandle,
      DataStoreManager dataStoreManager) {
    return new PowerBiReportViewModel(savedStateHandle, dataStoreManager);
  }
}
