/*
 * Dagger factory for OrderGuideViewModel, which needs no dependencies: get() delegates to
 * newInstance(), which calls the constructor, so each call yields a new view model, while create()
 * always returns one shared factory.
 */
package com.a101.sys.features.screen.order.guide;

import dagger.internal.Factory;

public final class OrderGuideViewModel_Factory implements Factory {
  @Override
  public OrderGuideViewModel get() {
    return newInstance();
  }

  public static OrderGuideViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderGuideViewModel newInstance() {
    return new OrderGuideViewModel();
  }

  /**
   * The JVM runs holder-class initialization only on first access, so the singleton is built once,
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final OrderGuideViewModel_Factory INSTANCE = new OrderGuideViewModel_Factory();

    private InstanceHolder() {}
  }
}
