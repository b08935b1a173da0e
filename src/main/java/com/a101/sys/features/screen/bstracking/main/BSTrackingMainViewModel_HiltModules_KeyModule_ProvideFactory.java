/*
 * Supplies the BSTrackingMainViewModel string key through one shared factory object. create()
 * returns the InstanceHolder singleton. get() and the static provide() both delegate to
 * KeyModule.provide() and check that the key is not null before returning it.
 */
package com.a101.sys.features.screen.bstracking.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BSTrackingMainViewModel_HiltModules.KeyModule.provide();
    // If the key were null, this throws at once instead of passing null on to whatever consumes
    // the key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * This nested holder is initialized when create() first reaches getInstance(). JVM class
   * initialization then guarantees that INSTANCE is built exactly once, even under concurrent
   * calls.
   */
  public static final class InstanceHolder {
    private static final BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BSTrackingMainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
