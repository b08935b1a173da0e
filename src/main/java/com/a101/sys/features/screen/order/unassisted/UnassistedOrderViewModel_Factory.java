/*
 * Dagger factory for UnassistedOrderViewModel, which takes no dependencies: get() forwards to
 * newInstance(), which constructs a new view model on every call, and create() returns a single
 * shared factory.
 */
package com.a101.sys.features.screen.order.unassisted;

import dagger.internal.Factory;

public final class UnassistedOrderViewModel_Factory implements Factory {
  @Override
  public UnassistedOrderViewModel get() {
    return newInstance();
  }

  public static UnassistedOrderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnassistedOrderViewModel newInstance() {
    return new UnassistedOrderViewModel();
  }

  public static final class InstanceHolder {
    private static final UnassistedOrderViewModel_Factory INSTANCE = new UnassistedOrderViewModel_Factory();

    private InstanceHolder() {}
  }
}
