/*
 * Declares a binds method mapping SelectSorumluKisilerViewModel to ViewModel, and a key module
 * whose provide() returns the view model's fully qualified class name.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SelectSorumluKisilerViewModel_HiltModules {
  private SelectSorumluKisilerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectSorumluKisilerViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectSorumluKisilerViewModel";
    }
  }
}
