/*
 * Produces a DataStoreManager from a DataStore taken from a provider. It goes through the
 * CacheModule.INSTANCE singleton rather than a stored module, so the factory holds only the
 * provider.
 */
package com.a101.sys.data.di;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.a101.sys.data.local.DataStoreManager;

public final class CacheModule_ProvideDataStoreManagerFactory implements Factory {
  private final Provider dataStoreProvider;

  public CacheModule_ProvideDataStoreManagerFactory(
      Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    // The provider must yield a DataStore; any other value fails this cast.
    return provideDataStoreManager((DataStore) dataStoreProvider.get());
  }

  public static CacheModule_ProvideDataStoreManagerFactory create(
      Provider dataStoreProvider) {
    return new CacheModule_ProvideDataStoreManagerFactory(dataStoreProvider);
  }

  public static DataStoreManager provideDataStoreManager(DataStore dataStore) {
    DataStoreManager manager = CacheModule.INSTANCE.provideDataStoreManager(dataStore);
    // Rejects a null manager with NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
