/*
 * Supplies the ProductCheckListViewModel key through one shared Dagger Factory. Both get() and the
 * static provide() read KeyModule.provide() and fail on null.
 */
package com.a101.sys.features.screen.productcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ProductCheckListViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null, so a missing key fails here with a clear
    // error.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * JVM class initialization builds INSTANCE once, when getInstance is first called.
   */
  public static final class InstanceHolder {
    private static final ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ProductCheckListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
