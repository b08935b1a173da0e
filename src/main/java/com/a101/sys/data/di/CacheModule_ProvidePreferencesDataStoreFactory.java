package com.a101.sys.data.di;

import E2.j_2;

import android.content.Context;

import sb.a_2;

import w6.G7_2;

/**
 * Turns the application context into the j_2 store through CacheModule.INSTANCE. The provider must
 * supply a Context or the cast in get() fails.
 */
public final class CacheModule_ProvidePreferencesDataStoreFactory implements a_2 {
  private final a_2 appContextProvider;

  public CacheModule_ProvidePreferencesDataStoreFactory(a_2 appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public j_2 get() {
    return providePreferencesDataStore((Context) appContextProvider.get());
  }

  public static CacheModule_ProvidePreferencesDataStoreFactory create(
      a_2 appContextProvider) {
    return new CacheModule_ProvidePreferencesDataStoreFactory(appContextProvider);
  }

  public static j_2 providePreferencesDataStore(Context appContext) {
    j_2 dataStore = CacheModule.INSTANCE.providePreferencesDataStore(appContext);
    G7_2.b(dataStore);
    return dataStore;
  }
}
