package com.a101.sys;

import coil.ImageLoaderFactory;

/**
 * Sets A101SosApp's injected fields; the singleton component calls it from injectA101SosApp.
 */
public final class A101SosApp_MembersInjector {
  private A101SosApp_MembersInjector() {
  }

  public static void injectImageLoaderFactory(A101SosApp instance, ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
