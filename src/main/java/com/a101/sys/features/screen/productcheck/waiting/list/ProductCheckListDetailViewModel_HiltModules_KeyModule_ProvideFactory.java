/*
 * Serves the key from KeyModule.provide as a Dagger Factory. get calls the static provide, which
 * returns the key only after the not-null check passes. create returns one shared factory
 * instance.
 */
package com.a101.sys.features.screen.productcheck.waiting.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Runs the key through Preconditions.checkNotNullFromProvides, then returns that reference unchanged.
   */
  public static String provide() {
    String key = ProductCheckListDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built lazily on first access to this holder, and JVM class initialization builds
   * it exactly once.
   */
  public static final class InstanceHolder {
    private static final ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCheckListDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
