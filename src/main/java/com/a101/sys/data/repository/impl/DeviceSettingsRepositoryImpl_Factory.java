package com.a101.sys.data.repository.impl;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.data.remote.api.GeneralService;

import sb.a_2;

/**
 * Builds DeviceSettingsRepositoryImpl straight from GeneralService and DataStoreManager, with no
 * data-source layer; each get makes a new one.
 */
public final class DeviceSettingsRepositoryImpl_Factory implements a_2 {
  private final a_2 generalServiceProvider;

  private final a_2 dataStoreManagerProvider;

  /**
   * Service first, store second; the shared parameter type means a swap compiles and fails only at
   * the casts.
   */
  public DeviceSettingsRepositoryImpl_Factory(a_2 generalServiceProvider,
      a_2 dataStoreManagerProvider) {
    this.generalServiceProvider = generalServiceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public DeviceSettingsRepositoryImpl get() {
    return newInstance((GeneralService) generalServiceProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static DeviceSettingsRepositoryImpl_Factory create(
      a_2 generalServiceProvider,
      a_2 dataStoreManagerProvider) {
    return new DeviceSettingsRepositoryImpl_Factory(generalServiceProvider, dataStoreManagerProvider);
  }

  public static DeviceSettingsRepositoryImpl newInstance(GeneralService generalService,
      DataStoreManager dataStoreManager) {
    return new DeviceSettingsRepositoryImpl(generalService, dataStoreManager);
  }
}
