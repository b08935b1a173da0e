/*
 * Exposes the approve ViewModel's key string as a Dagger Factory of String. Both get() and the
 * static provide() return the same value, read from KeyModule.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreTransferApproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreTransferApproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StoreTransferApproveViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key with an exception. KeyModule returns a fixed literal, so this check does
    // not trigger.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * The single shared factory instance is created lazily, the first time create() reads this
   * holder.
   */
  public static final class InstanceHolder {
    private static final StoreTransferApproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferApproveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
