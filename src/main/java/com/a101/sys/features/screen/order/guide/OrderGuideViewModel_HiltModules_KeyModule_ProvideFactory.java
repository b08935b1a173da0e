/*
 * Supplies the string key for OrderGuideViewModel: get() and provide() both return
 * KeyModule.provide(), with a null check in between that throws instead of passing a null key on.
 */
package com.a101.sys.features.screen.order.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = OrderGuideViewModel_HiltModules.KeyModule.provide();
    // Verifies the provided key is not null
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder-class initialization runs only when create() first touches INSTANCE, so exactly one
   * factory is built and then reused by every caller.
   */
  public static final class InstanceHolder {
    private static final OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderGuideViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
