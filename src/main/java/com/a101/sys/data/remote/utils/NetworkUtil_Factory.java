package com.a101.sys.data.remote.utils;

import android.net.ConnectivityManager;

import sb.a_2;

public final class NetworkUtil_Factory implements a_2 {
  private final a_2 connectivityManagerProvider;

  public NetworkUtil_Factory(a_2 connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtil get() {
    return newInstance((ConnectivityManager) connectivityManagerProvider.get());
  }

  public static NetworkUtil_Factory create(
      a_2 connectivityManagerProvider) {
    return new NetworkUtil_Factory(connectivityManagerProvider);
  }

  public static NetworkUtil newInstance(ConnectivityManager connectivityManager) {
    return new NetworkUtil(connectivityManager);
  }
}
