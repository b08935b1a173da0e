/*
 * Supplies the assisted order view model's key string through Dagger's Factory interface. Both get
 * and provide read the string from the key module and pass it through checkNotNullFromProvides,
 * which fails fast on null. create always hands back the one shared instance kept in
 * InstanceHolder.
 */
package com.a101.sys.features.screen.order.assisted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AssistedOrderViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class creates the single instance when it is first accessed.
   */
  public static final class InstanceHolder {
    private static final AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AssistedOrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
