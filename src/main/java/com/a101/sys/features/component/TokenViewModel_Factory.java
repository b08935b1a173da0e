/*
 * Builds TokenViewModel objects for Dagger. The factory stores one DataStoreManager provider, and
 * each get() reads it and passes the value to newInstance, which calls the constructor. create()
 * is a plain wrapper around the constructor.
 */
package com.a101.sys.features.component;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenViewModel_Factory implements Factory {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public TokenViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public TokenViewModel get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  public static TokenViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider) {
    return new TokenViewModel_Factory(dataStoreManagerProvider);
  }

  public static TokenViewModel newInstance(DataStoreManager dataStoreManager) {
    return new TokenViewModel(dataStoreManager);
  }
}
