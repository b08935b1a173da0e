/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the send-approval view model key after a not-null check. The factory keeps no state, so create
 * hands out one shared instance held in InstanceHolder instead of building a new one.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // No object is built here, so every create call returns the same INSTANCE.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = WastageRegisterSendApprovalViewModel_HiltModules.KeyModule.provide();
    // The key always goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first loaded. The JVM's class initialisation makes this
     * lazy and thread-safe without locking.
     */
    private static final WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WastageRegisterSendApprovalViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
