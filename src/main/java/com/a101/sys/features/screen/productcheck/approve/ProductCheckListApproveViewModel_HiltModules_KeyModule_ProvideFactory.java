/*
 * Exposes the key from KeyModule.provide as a Dagger Factory. get delegates to the static provide,
 * which checks that the key is not null before returning it. create always returns one shared
 * instance.
 */
package com.a101.sys.features.screen.productcheck.approve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key to Preconditions.checkNotNullFromProvides, then returns that same reference.
   */
  public static String provide() {
    String key = ProductCheckListApproveViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class creates INSTANCE only when create first touches it, because JVM class
   * initialization runs once.
   */
  public static final class InstanceHolder {
    private static final ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCheckListApproveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
