/*
 * Creates ProductCheckApproveSharedViewModel, which needs no dependencies, through one stateless
 * factory shared via a holder class.
 */
package com.a101.sys.features.screen.productcheck;

import dagger.internal.Factory;

public final class ProductCheckApproveSharedViewModel_Factory implements Factory<ProductCheckApproveSharedViewModel> {
  @Override
  public ProductCheckApproveSharedViewModel get() {
    return newInstance();
  }

  public static ProductCheckApproveSharedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Returns a new view model on each call, so the data is shared only when a caller reuses the
   * same instance.
   */
  public static ProductCheckApproveSharedViewModel newInstance() {
    return new ProductCheckApproveSharedViewModel();
  }

  public static final class InstanceHolder {
    private static final ProductCheckApproveSharedViewModel_Factory INSTANCE = new ProductCheckApproveSharedViewModel_Factory();

    private InstanceHolder() {
    }

    public static ProductCheckApproveSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
