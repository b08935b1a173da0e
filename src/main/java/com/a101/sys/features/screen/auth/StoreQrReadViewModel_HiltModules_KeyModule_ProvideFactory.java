/*
 * Returns the string key for StoreQrReadViewModel from KeyModule through one lazily created shared
 * factory. provide throws if KeyModule returns null, and get simply forwards to provide.
 */
package com.a101.sys.features.screen.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static StoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreQrReadViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * This holder is loaded only on the first create() call, so class initialization builds INSTANCE
   * once.
   */
  public static final class InstanceHolder {
    private static final StoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
