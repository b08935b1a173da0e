/*
 * Exposes the StoreTransferMenuViewModel key string as a Dagger factory. Both get and the static
 * provide delegate to KeyModule.provide, and provide checks that the result is not null.
 */
package com.a101.sys.features.screen.storetransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  // Returns the single shared instance from InstanceHolder, which the JVM creates when that class
  // is first accessed; one instance is enough because the factory has no fields.
  public static StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = StoreTransferMenuViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreTransferMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
