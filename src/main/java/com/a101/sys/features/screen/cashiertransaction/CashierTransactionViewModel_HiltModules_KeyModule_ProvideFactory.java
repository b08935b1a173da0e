/*
 * Serves the cashier transaction view model's key as a Factory of String. Both get and provide
 * forward to KeyModule.provide after a null check. create always returns the same stateless
 * instance from InstanceHolder.
 */
package com.a101.sys.features.screen.cashiertransaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CashierTransactionViewModel_HiltModules.KeyModule.provide();
    // A null key would throw NullPointerException here rather than be returned.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, the first time InstanceHolder is touched through create.
     */
    private static final CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CashierTransactionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
