/*
 * Wraps KeyModule.provide as a Factory returning the QR read view model's key string. create hands
 * out the same shared instance kept in InstanceHolder, which is built when that holder class is
 * first loaded.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = WastageStoreQrReadViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null, so callers of provide never receive null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WastageStoreQrReadViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
