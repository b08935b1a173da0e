/*
 * Dagger factory that builds a DataStoreManager: get() asks the held provider for a DataStore on
 * every call and passes it to newInstance.
 */
package com.a101.sys.data.local;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataStoreManager_Factory implements Factory {
  private final Provider dataStoreProvider;

  public DataStoreManager_Factory(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    // The provider is raw, so this cast is unchecked; a provider that yields something other than
    // a DataStore fails here with ClassCastException.
    return newInstance((DataStore) dataStoreProvider.get());
  }

  public static DataStoreManager_Factory create(Provider dataStoreProvider) {
    return new DataStoreManager_Factory(dataStoreProvider);
  }

  public static DataStoreManager newInstance(DataStore dataStore) {
    return new DataStoreManager(dataStore);
  }
}
