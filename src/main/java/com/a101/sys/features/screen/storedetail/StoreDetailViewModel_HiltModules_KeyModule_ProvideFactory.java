/*
 * Exposes the StoreDetailViewModel key string as a Provider. Both get and the static provide read
 * KeyModule.provide and pass the result through Dagger's checkNotNullFromProvides, which throws if
 * the result is null. create returns one shared instance held in InstanceHolder, created when that
 * holder class is first loaded.
 */
package com.a101.sys.features.screen.storedetail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = StoreDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StoreDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
