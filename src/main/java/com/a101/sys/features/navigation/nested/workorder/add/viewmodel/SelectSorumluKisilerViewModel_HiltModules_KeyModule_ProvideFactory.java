/*
 * Provides the SelectSorumluKisilerViewModel key string as a Dagger Factory. create() reuses one
 * instance from the holder class, and get() returns what provide() reads from KeyModule.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSorumluKisilerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static SelectSorumluKisilerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SelectSorumluKisilerViewModel_HiltModules.KeyModule.provide();
    // This throws if the key is null, but the constant returned by KeyModule always passes through
    // unchanged.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final SelectSorumluKisilerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSorumluKisilerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
