/*
 * Exposes the delist products view model key through Dagger's Factory interface. get delegates to
 * provide, which reads KeyModule.provide and fails on null before returning the key.
 */
package com.a101.sys.features.screen.reports.delistproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance from InstanceHolder serves every caller.
   */
  public static DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DelistProductsViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DelistProductsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
