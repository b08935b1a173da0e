/*
 * Exposes the key string for BannerDetailViewModel, taken from KeyModule and checked for null. It
 * does this through a factory whose only instance lives in InstanceHolder, and create always
 * returns that same instance.
 */
package com.a101.sys.features.screen.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static BannerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BannerDetailViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if KeyModule returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BannerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
