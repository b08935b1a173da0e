package com.a101.sys.data.di;

import androidx.datastore.core.DataStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

/**
 * Turns the application context into the DataStore store through CacheModule.INSTANCE. The provider must
 * supply a Context or the cast in get() fails.
 */
public final class CacheModule_ProvidePreferencesDataStoreFactory implements Factory {
  private final Provider appContextProvider;

  public CacheModule_ProvidePreferencesDataStoreFactory(Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore get() {
    return providePreferencesDataStore((Context) appContextProvider.get());
  }

  public static CacheModule_ProvidePreferencesDataStoreFactory create(
      Provider appContextProvider) {
    return new CacheModule_ProvidePreferencesDataStoreFactory(appContextProvider);
  }

  public static DataStore providePreferencesDataStore(Context appContext) {
    DataStore dataStore = CacheModule.INSTANCE.providePreferencesDataStore(appContext);
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
