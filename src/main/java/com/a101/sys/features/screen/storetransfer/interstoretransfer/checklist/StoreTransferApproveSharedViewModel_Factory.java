/*
 * Supplies StoreTransferApproveSharedViewModel through a Factory with no dependencies. newInstance
 * returns the static StoreTransferApproveSharedViewModel.INSTANCE rather than constructing an
 * object, so every get() hands back the same view model. The factory is shared as well, returned
 * by create from InstanceHolder.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist;

import dagger.internal.Factory;

public final class StoreTransferApproveSharedViewModel_Factory implements Factory<StoreTransferApproveSharedViewModel> {
  @Override
  public StoreTransferApproveSharedViewModel get() {
    return newInstance();
  }

  public static StoreTransferApproveSharedViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * No constructor is called, so any state held in the returned view model is seen by every caller
   * of get() or newInstance.
   */
  public static StoreTransferApproveSharedViewModel newInstance() {
    return StoreTransferApproveSharedViewModel.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final StoreTransferApproveSharedViewModel_Factory INSTANCE = new StoreTransferApproveSharedViewModel_Factory();

    private InstanceHolder() {
    }

    public static StoreTransferApproveSharedViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
