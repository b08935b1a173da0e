/*
 * Serves the BuddyStoresViewModel key string through the Provider interface. get delegates to the
 * static provide, which reads KeyModule.provide and passes the result through Dagger's
 * checkNotNullFromProvides, which throws if it is null. create always hands back the single
 * INSTANCE in InstanceHolder, created once when that holder is loaded.
 */
package com.a101.sys.features.screen.storedetail.buddystores;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BuddyStoresViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BuddyStoresViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
