package com.a101.sys.data.di;

import com.a101.sys.data.local.DataStoreManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() constructs a new AuthInterceptor. No module is involved, and the result is not passed
 * to Preconditions.checkNotNullFromProvides.
 */
public final class AuthInterceptor_Factory implements Factory {
  private final Provider dataStoreManagerProvider;

  public AuthInterceptor_Factory(Provider dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance((DataStoreManager) dataStoreManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider dataStoreManagerProvider) {
    return new AuthInterceptor_Factory(dataStoreManagerProvider);
  }

  public static AuthInterceptor newInstance(DataStoreManager dataStoreManager) {
    return new AuthInterceptor(dataStoreManager);
  }
}
