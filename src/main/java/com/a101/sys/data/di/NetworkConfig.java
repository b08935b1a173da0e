package com.a101.sys.data.di;

import Q3.g_2;

import android.content.Context;

import kc.w_2;

/**
 * Holds the context and the HTTP client it was created with.
 */
public final class NetworkConfig implements g_2 {
  public final Context context;

  public final w_2 okHttpClient;

  /**
   * Both fields are public and final. They are stored as passed, with no null check.
   */
  public NetworkConfig(Context context, w_2 okHttpClient) {
    this.context = context;
    this.okHttpClient = okHttpClient;
  }
}
