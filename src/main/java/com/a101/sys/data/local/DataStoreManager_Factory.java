package com.a101.sys.data.local;

import E2.j_2;

import sb.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreManager_Factory implements a_2 {
  // This holds the provider rather than the store, so the lookup is deferred until get().
  private final a_2 dataStoreProvider;

  public DataStoreManager_Factory(a_2 dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    // The provider is consulted on every call, so each get() builds a new DataStoreManager around
    // whatever the provider returns.
    return newInstance((j_2) dataStoreProvider.get());
  }

  public static DataStoreManager_Factory create(a_2 dataStoreProvider) {
    return new DataStoreManager_Factory(dataStoreProvider);
  }

  public static DataStoreManager newInstance(j_2 dataStore) {
    return new DataStoreManager(dataStore);
  }
}
