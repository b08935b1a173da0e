/*
 * Groups the cashier transaction view model's holders: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as the key.
 */
package com.a101.sys.features.screen.cashiertransaction;

import androidx.lifecycle.ViewModel;

public final class CashierTransactionViewModel_HiltModules {
  private CashierTransactionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CashierTransactionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the package-qualified class name, so it differs from the keys of the view models
     * in other packages.
     */
    public static String provide() {
      return "com.a101.sys.features.screen.cashiertransaction.CashierTransactionViewModel";
    }
  }
}
