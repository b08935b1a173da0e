package com.a101.sys.data.di;

import com.a101.sys.data.local.DataStoreManager;

import sb.a_2;

/**
 * Each get() constructs a new AuthInterceptor. No module is involved, and the result is not passed
 * to G7_2.b.
 */
public final class AuthInterceptor_Factory implements a_2 {
  private final a_2 dataStoreManagerProvider;

  public AuthInterceptor_Factory(a_2 dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance((DataStoreManager) dataStoreManagerProvider.get());
  }

  public static AuthInterceptor_Factory create(a_2 dataStoreManagerProvider) {
    return new AuthInterceptor_Factory(dataStoreManagerProvider);
  }

  public static AuthInterceptor newInstance(DataStoreManager dataStoreManager) {
    return new AuthInterceptor(dataStoreManager);
  }
}
