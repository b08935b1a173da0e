/*
 * Provides the ImageDetailViewModel key as a Factory<String>. get() and provide() return
 * KeyModule.provide() after a null check, and create() returns a single shared instance from
 * InstanceHolder.
 */
package com.a101.sys.features.screen.workorders.imagedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ImageDetailViewModel_HiltModules.KeyModule.provide();
    // A null key triggers a NullPointerException here rather than reaching the code that requests
    // it.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ImageDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
