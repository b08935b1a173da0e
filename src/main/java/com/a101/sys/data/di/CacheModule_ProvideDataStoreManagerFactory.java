package com.a101.sys.data.di;

import E2.j_2;

import com.a101.sys.data.local.DataStoreManager;

import sb.a_2;

import w6.G7_2;

/**
 * There is no module field. The call goes through CacheModule.INSTANCE, so every factory shares
 * that one object and only the data store provider is needed.
 */
public final class CacheModule_ProvideDataStoreManagerFactory implements a_2 {
  private final a_2 dataStoreProvider;

  public CacheModule_ProvideDataStoreManagerFactory(
      a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager((j_2) dataStoreProvider.get());
  }

  public static CacheModule_ProvideDataStoreManagerFactory create(
      a_2 dataStoreProvider) {
    return new CacheModule_ProvideDataStoreManagerFactory(dataStoreProvider);
  }

  public static DataStoreManager provideDataStoreManager(j_2 dataStore) {
    DataStoreManager manager = CacheModule.INSTANCE.provideDataStoreManager(dataStore);
    G7_2.b(manager);
    return manager;
  }
}
