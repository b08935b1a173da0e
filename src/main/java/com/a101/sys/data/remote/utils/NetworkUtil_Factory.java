package com.a101.sys.data.remote.utils;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies NetworkUtil to Dagger. get takes a ConnectivityManager from the provider and passes it
 * to newInstance, which constructs a new NetworkUtil on every call.
 */
public final class NetworkUtil_Factory implements Factory {
  private final Provider connectivityManagerProvider;

  public NetworkUtil_Factory(Provider connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtil get() {
    // The raw provider is checked only by this cast; anything other than a ConnectivityManager
    // throws ClassCastException.
    return newInstance((ConnectivityManager) connectivityManagerProvider.get());
  }

  public static NetworkUtil_Factory create(
      Provider connectivityManagerProvider) {
    return new NetworkUtil_Factory(connectivityManagerProvider);
  }

  public static NetworkUtil newInstance(ConnectivityManager connectivityManager) {
    return new NetworkUtil(connectivityManager);
  }
}
