/*
 * Exposes the check-list detail ViewModel's key as a Dagger Factory of String. get() and the
 * static provide() both return what KeyModule.provide() returns.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreTransferCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreTransferCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreTransferCheckListDetailViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null instead of passing it on. KeyModule returns a fixed literal, so
    // this never fires.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * The holder defers creating the one shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final StoreTransferCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
