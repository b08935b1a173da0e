/*
 * Provides the string key for UnassistedOrderViewModel: both get() and provide() return
 * KeyModule.provide() after a null check that throws rather than returning null.
 */
package com.a101.sys.features.screen.order.unassisted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnassistedOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static UnassistedOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UnassistedOrderViewModel_HiltModules.KeyModule.provide();
    // Verifies the provided key is not null
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class initializes only on first use of create(), so the one shared factory is built
   * lazily and without explicit locking.
   */
  public static final class InstanceHolder {
    private static final UnassistedOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnassistedOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
