/*
 * Supplies DeviceSettingsRepositoryImpl objects to Dagger. The repository takes the GeneralService
 * API directly rather than a data source wrapper, together with a DataStoreManager. Each get
 * queries both providers, service first, and builds a new repository; create only stores the
 * providers.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.api.GeneralService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceSettingsRepositoryImpl_Factory implements Factory {
  private final Provider generalServiceProvider;

  private final Provider dataStoreManagerProvider;

  public DeviceSettingsRepositoryImpl_Factory(Provider generalServiceProvider,
      Provider dataStoreManagerProvider) {
    this.generalServiceProvider = generalServiceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DeviceSettingsRepositoryImpl get() {
    // The raw results are cast to GeneralService and DataStoreManager, so a provider in the wrong
    // position throws ClassCastException.
    return newInstance((GeneralService) generalServiceProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static DeviceSettingsRepositoryImpl_Factory create(
      Provider generalServiceProvider,
      Provider dataStoreManagerProvider) {
    return new DeviceSettingsRepositoryImpl_Factory(generalServiceProvider, dataStoreManagerProvider);
  }

  /**
   * Builds the repository directly from a service and a store manager the caller already holds.
   */
  public static DeviceSettingsRepositoryImpl newInstance(GeneralService generalService,
      DataStoreManager dataStoreManager) {
    return new DeviceSettingsRepositoryImpl(generalService, dataStoreManager);
  }
}
