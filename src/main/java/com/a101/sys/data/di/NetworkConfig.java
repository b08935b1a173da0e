/*
 * Acts as Coil's ImageLoaderFactory: each call to newImageLoader builds a loader on the stored
 * context, and that loader sends its HTTP requests through the stored OkHttpClient.
 */
package com.a101.sys.data.di;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import okhttp3.OkHttpClient;

import android.content.Context;

/**
 * Holds the context and the HTTP client it was created with.
 */
public final class NetworkConfig implements ImageLoaderFactory {
  public final Context context;

  public final OkHttpClient okHttpClient;

  public NetworkConfig(Context context, OkHttpClient okHttpClient) {
    this.context = context;
    this.okHttpClient = okHttpClient;
  }

  @Override
  public ImageLoader newImageLoader() {
    // A fresh loader is built on every call, and this class keeps no instance between calls.
    return new ImageLoader.Builder(context).okHttpClient(okHttpClient).build();
  }
}
