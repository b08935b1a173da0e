/*
 * Wraps the key string from KeyModule.provide in a Dagger Factory. Both get and the static provide
 * return the key after Preconditions.checkNotNullFromProvides accepts it. create hands out a
 * single shared instance.
 */
package com.a101.sys.features.screen.productcheck.productsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCheckProductSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCheckProductSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key from KeyModule.provide goes through Preconditions.checkNotNullFromProvides and is returned as the same reference.
   */
  public static String provide() {
    String key = ProductCheckProductSearchViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder defers building INSTANCE until create first references it, and JVM class
   * initialization ensures it is built only once.
   */
  public static final class InstanceHolder {
    private static final ProductCheckProductSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCheckProductSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
